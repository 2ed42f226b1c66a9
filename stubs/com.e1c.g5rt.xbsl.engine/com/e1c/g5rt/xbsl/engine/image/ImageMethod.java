// Stand-in: what a method of a module image declares: its return, parameters and local variables.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

public interface ImageMethod {

  boolean hasReturnValue();

  Collection<IG5Type> getReturnTypes();

  int getParametersCount();

  Collection<IG5Type> getParameterTypes(int index);

  boolean parameterHasDefaultValue(int index);

  Object getParameterDefaultValue(int index);

  int getVariableCount();

  VariableImage getVariable(int index);
}
