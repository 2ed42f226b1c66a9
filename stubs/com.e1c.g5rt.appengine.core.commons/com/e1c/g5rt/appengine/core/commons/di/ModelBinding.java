// Stand-in: marks a binding of a UI model service for the runtime server.
package com.e1c.g5rt.appengine.core.commons.di;

public @interface ModelBinding {
}
