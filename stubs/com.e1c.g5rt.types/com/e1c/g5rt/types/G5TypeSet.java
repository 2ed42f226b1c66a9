// Stand-in: a type that is any of a set of types.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class G5TypeSet extends AbstractSet<IG5Type> implements IG5Type {

  private final Set<IG5Type> types;

  private G5TypeSet(Collection<? extends IG5Type> types) {

    this.types = new LinkedHashSet<>(types);
  }

  public static G5TypeSet typeSet(Collection<? extends IG5Type> types) {

    return new G5TypeSet(types);
  }

  @Override
  public Iterator<IG5Type> iterator() {

    return types.iterator();
  }

  @Override
  public int size() {

    return types.size();
  }

  @Override
  public Set<G5TypeSpec> getSpecs() {

    return IG5Type.getInnerSpecs(types);
  }
}
