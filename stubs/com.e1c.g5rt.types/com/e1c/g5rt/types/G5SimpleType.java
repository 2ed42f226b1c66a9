// Stand-in: the type of one spec; equal by the spec's name, written as its full name.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class G5SimpleType implements IG5Type {

  private final G5TypeSpec spec;

  public G5SimpleType(G5TypeSpec spec) {

    this.spec = spec;
  }

  public QNames getQNames() {

    return spec.getQNames();
  }

  @Override
  public Set<G5TypeSpec> getSpecs() {

    return Set.of(spec);
  }

  @Override
  public boolean equals(Object other) {

    return other instanceof G5SimpleType && spec.equals(((G5SimpleType) other).spec);
  }

  @Override
  public int hashCode() {

    return spec.hashCode();
  }

  @Override
  public String toString() {

    return getQNames().getFullNameInDefault();
  }
}
