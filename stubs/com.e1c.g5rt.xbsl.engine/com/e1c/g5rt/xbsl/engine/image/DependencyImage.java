// Stand-in: a type that a module image depends on.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.G5SimpleType;

public final class DependencyImage {

  private final G5SimpleType type;

  public DependencyImage(G5SimpleType type) {

    this.type = type;
  }

  public G5SimpleType getType() {

    return type;
  }
}
