// Stand-in: a name within a namespace; the full name is "namespace::name", or the name alone.
package com.e1c.g5rt.types.utils;

public record QName(String namespace, String name) {

  public String getName() {

    return name;
  }

  public String getFullName() {

    return namespace.isEmpty() ? name : namespace + "::" + name;
  }

  @Override
  public String toString() {

    return getFullName();
  }
}
