// Stand-in: the data of a module's UI model.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

public interface CommonModelData extends UiModuleModel {
}
