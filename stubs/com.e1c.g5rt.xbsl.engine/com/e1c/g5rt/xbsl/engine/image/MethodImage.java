// Stand-in: a method of a module image; a parameter has a default value where its entry is not null.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MethodImage implements ImageMethod, IG5Annotated {

  private final QName owner;
  private final QNames names;
  private final int kind;
  private final VariableImage[] variables;
  private final List<?> instructions;
  private final Object[] defaultValues;
  private final ExceptionHandlerImage[] exceptionHandlers;
  private final List<? extends Collection<IG5Type>> parameterTypes;
  private final List<? extends Set<String>> parameterAnnotations;
  private final List<String> parameterNames;
  private final int stackSize;
  private final Collection<IG5Type> returnTypes;
  private final Set<String> annotations;

  public MethodImage(QName owner, QNames names, int kind, VariableImage[] variables, List<?> instructions,
      Object[] defaultValues, ExceptionHandlerImage[] exceptionHandlers,
      List<? extends Collection<IG5Type>> parameterTypes, List<? extends Set<String>> parameterAnnotations,
      List<String> parameterNames, int stackSize, Collection<IG5Type> returnTypes, Set<String> annotations) {

    this.owner = owner;
    this.names = names;
    this.kind = kind;
    this.variables = variables;
    this.instructions = instructions;
    this.defaultValues = defaultValues;
    this.exceptionHandlers = exceptionHandlers;
    this.parameterTypes = parameterTypes;
    this.parameterAnnotations = parameterAnnotations;
    this.parameterNames = parameterNames;
    this.stackSize = stackSize;
    this.returnTypes = returnTypes;
    this.annotations = annotations;
  }

  public QName owner() {

    return owner;
  }

  public QNames getQNames() {

    return names;
  }

  public int getKind() {

    return kind;
  }

  @Override
  public int getVariableCount() {

    return variables.length;
  }

  @Override
  public VariableImage getVariable(int index) {

    return variables[index];
  }

  public int getInstructionCount() {

    return instructions.size();
  }

  public Object getInstruction(int index) {

    return instructions.get(index);
  }

  @Override
  public int getParametersCount() {

    return parameterNames.size();
  }

  public String getParameterName(int index, LangAlias alias) {

    return parameterNames.get(index);
  }

  @Override
  public Collection<IG5Type> getParameterTypes(int index) {

    return parameterTypes.get(index);
  }

  public Set<String> getParameterAnnotations(int index) {

    return parameterAnnotations.get(index);
  }

  @Override
  public boolean parameterHasDefaultValue(int index) {

    return defaultValues[index] != null;
  }

  @Override
  public Object getParameterDefaultValue(int index) {

    return defaultValues[index];
  }

  public int getExceptionHandlerCount() {

    return exceptionHandlers.length;
  }

  public ExceptionHandlerImage getExceptionHandler(int index) {

    return exceptionHandlers[index];
  }

  public int getStackSize() {

    return stackSize;
  }

  @Override
  public boolean hasReturnValue() {

    return !returnTypes.isEmpty();
  }

  @Override
  public Collection<IG5Type> getReturnTypes() {

    return returnTypes;
  }

  public Collection<IG5Type> getReturnType() {

    return getReturnTypes();
  }

  @Override
  public Set<String> getAnnotations() {

    return annotations;
  }
}
