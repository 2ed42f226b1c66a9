// Stand-in: what a plug-in hands the runtime server for its JSON serialization.
package com.e1c.g5rt.appengine.core.commons.spi;

public interface SerializationModule {
}
