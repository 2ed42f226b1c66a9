// Stand-in for the runtime server's own UI model provider, which it hands to the model builders; it is
// not rebuilt, and nothing of it is called here.
package com.e1c.g5rt.appengine.core.ui.model.common;

public final class UiModelProvider {
}
