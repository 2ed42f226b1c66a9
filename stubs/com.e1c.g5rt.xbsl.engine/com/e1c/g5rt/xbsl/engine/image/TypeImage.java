// Stand-in: a type that a module image declares, with its fields and closures; T is not used here.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

public final class TypeImage<T> {

  private final String name;
  private final G5SimpleType simpleType;
  private final FieldImage[] fields;
  private final ClosureImage[] closures;
  private final Set<String> annotations;

  public TypeImage(String name, G5SimpleType simpleType, FieldImage[] fields, ClosureImage[] closures,
      Set<String> annotations) {

    this.name = name;
    this.simpleType = simpleType;
    this.fields = fields;
    this.closures = closures;
    this.annotations = annotations;
  }

  public String getName() {

    return name;
  }

  public G5SimpleType getSimpleType() {

    return simpleType;
  }

  public int getFieldCount() {

    return fields.length;
  }

  public FieldImage getField(int index) {

    return fields[index];
  }

  public int getClosureCount() {

    return closures.length;
  }

  public ClosureImage getClosure(int index) {

    return closures[index];
  }

  public Set<String> getAnnotations() {

    return annotations;
  }

  public static final class FieldImage {

    private final String name;
    private final Collection<IG5Type> types;
    private final int modifiers;
    private final Object defaultValue;
    private final Set<String> annotations;

    public FieldImage(String name, Collection<IG5Type> types, int modifiers, Object defaultValue,
        Set<String> annotations) {

      this.name = name;
      this.types = types;
      this.modifiers = modifiers;
      this.defaultValue = defaultValue;
      this.annotations = annotations;
    }

    public String getName() {

      return name;
    }

    public Collection<IG5Type> getTypes() {

      return types;
    }

    public int getModifiers() {

      return modifiers;
    }

    public Object getDefaultValue() {

      return defaultValue;
    }

    public Set<String> getAnnotations() {

      return annotations;
    }
  }
}
