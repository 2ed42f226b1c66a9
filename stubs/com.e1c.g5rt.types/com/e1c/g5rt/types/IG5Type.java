// Stand-in: a G5 type, which stands on the specs of itself and of the types inside it.
package com.e1c.g5rt.types;

import java.util.HashSet;
import java.util.Set;

public interface IG5Type {

  Set<G5TypeSpec> getSpecs();

  static Set<G5TypeSpec> getInnerSpecs(Iterable<? extends IG5Type> types) {

    var result = new HashSet<G5TypeSpec>();
    for (IG5Type type : types) {
      result.addAll(type.getSpecs());
    }
    return result;
  }
}
