// Stand-in: the types that the serializers give to values that have none of their own.
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

public final class SubsidiaryTypes {

  public static final IG5Type DEFAULT_VALUE_TYPE = new G5SimpleType(new G5TypeSpec(new QName("", "DefaultValue")));

  private SubsidiaryTypes() {
  }
}
