// Stand-in: the categories that a type lookup is made in.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.types.ModuleType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.function.Predicate;

public final class TypeCategories {

  private TypeCategories() {
  }

  public static Predicate<G5TypeSpec> modules() {

    return ModuleType.class::isInstance;
  }
}
