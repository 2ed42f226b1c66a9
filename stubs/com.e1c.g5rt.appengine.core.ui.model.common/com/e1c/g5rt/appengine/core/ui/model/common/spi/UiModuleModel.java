// Stand-in: the UI model of a module.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

public interface UiModuleModel extends UiModel {
}
