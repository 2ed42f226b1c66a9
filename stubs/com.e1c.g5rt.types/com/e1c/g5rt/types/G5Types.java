// Stand-in: the standard types, and the type of a plain value.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QName;

public final class G5Types {

  public static final G5SimpleType STRING = standard("String");
  public static final G5SimpleType NUMBER = standard("Number");
  public static final G5SimpleType BOOLEAN = standard("Boolean");

  private G5Types() {
  }

  // The value's type, or null where it has no G5 type
  public static IG5Type tryGetTypeFromObject(Object value) {

    return value instanceof String ? STRING
        : value instanceof Number ? NUMBER
        : value instanceof Boolean ? BOOLEAN
        : null;
  }

  private static G5SimpleType standard(String name) {

    return new G5SimpleType(new G5TypeSpec(new QName("", name)));
  }
}
