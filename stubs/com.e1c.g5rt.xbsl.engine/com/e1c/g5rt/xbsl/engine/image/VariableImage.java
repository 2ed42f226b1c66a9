// Stand-in: a variable of a module or method: its types and its value; as a module's field, its one entry.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

public final class VariableImage implements ImageField, ImageField.Entry {

  private final Collection<IG5Type> types;
  private final Object value;

  public VariableImage(Collection<IG5Type> types, Object value) {

    this.types = types;
    this.value = value;
  }

  @Override
  public Collection<IG5Type> getTypes() {

    return types;
  }

  @Override
  public Object getValue() {

    return value;
  }

  @Override
  public int getEntryCount() {

    return 1;
  }

  @Override
  public Entry getEntry(int index) {

    return this;
  }
}
