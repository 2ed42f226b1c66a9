// Stand-in: a serialization module that registers serializers.
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

public interface SerializationConfigurer extends SerializationModule {

  void registerSerializers(G5Module.Builder builder);
}
