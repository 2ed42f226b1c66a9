// Stand-in: a reference to a value of the application's metadata, by the value's name.
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.utils.QName;

public final class ValueReference {

  private final QName name;

  public ValueReference(QName name) {

    this.name = name;
  }

  public QName getName() {

    return name;
  }
}
