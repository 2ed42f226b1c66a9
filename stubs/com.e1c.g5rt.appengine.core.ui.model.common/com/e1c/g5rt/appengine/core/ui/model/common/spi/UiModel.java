// Stand-in: a UI model.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

public interface UiModel {
}
