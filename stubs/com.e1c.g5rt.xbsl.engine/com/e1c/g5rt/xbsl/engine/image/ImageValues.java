// Stand-in: the kinds of value that a module image holds beside plain ones.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ImageValues {

  private ImageValues() {
  }

  // A value that names a type
  public static final class TypeReference {

    public final G5TypeSpec typeSpec;

    public TypeReference(G5TypeSpec typeSpec) {

      this.typeSpec = typeSpec;
    }
  }
}
