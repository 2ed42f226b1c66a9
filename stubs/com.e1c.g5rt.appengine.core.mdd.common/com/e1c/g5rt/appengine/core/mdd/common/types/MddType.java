// Stand-in: a type that the application's metadata defines.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

public class MddType extends G5TypeSpec {

  public MddType(QName name) {

    super(name);
  }
}
