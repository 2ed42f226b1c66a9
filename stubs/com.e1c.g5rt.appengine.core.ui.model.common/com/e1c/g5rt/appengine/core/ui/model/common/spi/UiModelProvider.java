// Stand-in: a plug-in's UI models of types, and what they depend on.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Set;

public interface UiModelProvider {

  UiModel loadModel(G5TypeSpec spec, RtMetadataSnapshot rtmdSnapshot);

  Set<G5TypeSpec> getDependentTypes(UiModel model, RtMetadataSnapshot rtmdSnapshot);

  UiModel getEmptyModel();

  // The types and the values that the model's server calls depend on
  Pair<Set<G5TypeSpec>, Set<Object>> getServerDependencies(UiModel model, RtMetadataSnapshot rtmdSnapshot);
}
