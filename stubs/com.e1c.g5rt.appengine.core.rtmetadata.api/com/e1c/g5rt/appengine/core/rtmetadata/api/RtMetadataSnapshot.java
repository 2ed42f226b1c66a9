// Stand-in: the application's metadata at one moment: its types by name, and its values by name.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class RtMetadataSnapshot {

  private final Map<QName, G5TypeSpec> types = new HashMap<>();
  private final Map<QName, Object> values;

  public RtMetadataSnapshot(Collection<? extends G5TypeSpec> types, Map<QName, Object> values) {

    types.forEach(type -> this.types.put(type.getQNames().en(), type));
    this.values = values;
  }

  public G5TypeSpec getType(QName name) {

    return types.get(name);
  }

  public Object getValue(QName name) {

    return values.get(name);
  }
}
