// Stand-in for the runtime server's type lookup: a name of a category, in the metadata snapshot.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.function.Predicate;

public final class TypeProvider {

  public G5TypeSpec findType(QName name, Predicate<G5TypeSpec> category, RtMetadataSnapshot snapshot) {

    G5TypeSpec type = snapshot.getType(name);
    return type != null && category.test(type) ? type : null;
  }
}
