// Stand-in: the names of a type or method; the stand-ins name things in English alone.
package com.e1c.g5rt.types.utils;

public record QNames(QName en) {

  public String getFullNameInDefault() {

    return en.getFullName();
  }
}
