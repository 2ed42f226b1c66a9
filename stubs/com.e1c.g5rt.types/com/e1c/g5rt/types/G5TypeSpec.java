// Stand-in: the spec of a type, known by its names; two specs of one name are equal.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public class G5TypeSpec {

  private final QNames names;

  public G5TypeSpec(QName name) {

    this.names = new QNames(name);
  }

  public QNames getQNames() {

    return names;
  }

  @Override
  public boolean equals(Object other) {

    return other instanceof G5TypeSpec && names.equals(((G5TypeSpec) other).names);
  }

  @Override
  public int hashCode() {

    return names.hashCode();
  }
}
