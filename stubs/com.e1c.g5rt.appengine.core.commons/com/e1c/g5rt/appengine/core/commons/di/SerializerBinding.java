// Stand-in: marks a binding of a serialization module for the runtime server.
package com.e1c.g5rt.appengine.core.commons.di;

public @interface SerializerBinding {
}
