/*
 * Contract for looking up, by qualified entity name within one metadata snapshot, an entity's
 * environment binding, its module images and its UI model; ModelSpecCollector calls loadModel.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.List;

public interface ModelResolver {

  EnvironmentBinding loadEnvironment(QName entityName, RtMetadataSnapshot rtmdSnapshot);

  List<ModuleImage> getImages(QName entityName, RtMetadataSnapshot rtmdSnapshot);

  UiModel loadModel(QName entityName, RtMetadataSnapshot rtmdSnapshot);
}
