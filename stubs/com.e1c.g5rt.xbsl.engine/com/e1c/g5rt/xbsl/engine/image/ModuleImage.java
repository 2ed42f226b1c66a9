// Stand-in: the image of a compiled module: its constants (values), methods, variables (fields),
// declared types and dependencies.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.appengine.core.mdd.common.value.ValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

public final class ModuleImage {

  private final int formatVersion;
  private final int moduleKind;
  private final String sourceId;
  private final Object[] constants;
  private final MethodImage[] methods;
  private final VariableImage[] variables;
  private final TypeImage<?>[] types;
  private final DependencyImage[] dependencies;
  private final QName moduleName;

  public ModuleImage(int formatVersion, int moduleKind, String sourceId, Object[] constants,
      MethodImage[] methods, VariableImage[] variables, TypeImage<?>[] types, DependencyImage[] dependencies,
      QName moduleName) {

    this.formatVersion = formatVersion;
    this.moduleKind = moduleKind;
    this.sourceId = sourceId;
    this.constants = constants;
    this.methods = methods;
    this.variables = variables;
    this.types = types;
    this.dependencies = dependencies;
    this.moduleName = moduleName;
  }

  public static Object resolveValue(ValueReference reference, RtMetadataSnapshot snapshot) {

    return snapshot.getValue(reference.getName());
  }

  public int getFormatVersion() {

    return formatVersion;
  }

  public int getModuleKind() {

    return moduleKind;
  }

  public String getSourceId() {

    return sourceId;
  }

  public QName getModuleName() {

    return moduleName;
  }

  public G5TypeSpec getTypeSpec() {

    return new G5TypeSpec(moduleName);
  }

  public int getConstantCount() {

    return constants.length;
  }

  public Object getConstant(int index) {

    return constants[index];
  }

  public int getValueCount() {

    return getConstantCount();
  }

  public Object getValue(int index) {

    return getConstant(index);
  }

  public int getMethodCount() {

    return methods.length;
  }

  public MethodImage getMethod(int index) {

    return methods[index];
  }

  public int getVariableCount() {

    return variables.length;
  }

  public VariableImage getVariable(int index) {

    return variables[index];
  }

  public int getFieldCount() {

    return getVariableCount();
  }

  public ImageField getField(int index) {

    return getVariable(index);
  }

  public int getTypeCount() {

    return types.length;
  }

  public TypeImage<?> getType(int index) {

    return types[index];
  }

  public int getDependencyCount() {

    return dependencies.length;
  }

  public DependencyImage getDependency(int index) {

    return dependencies[index];
  }
}
