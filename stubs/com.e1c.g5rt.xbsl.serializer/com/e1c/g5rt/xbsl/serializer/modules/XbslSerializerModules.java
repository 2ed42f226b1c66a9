// Stand-in: registers what module images need in order to be written: each image as its module's name
// and its methods' names.
package com.e1c.g5rt.xbsl.serializer.modules;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

public final class XbslSerializerModules {

  private XbslSerializerModules() {
  }

  public static void configure(G5Module.Builder builder) {

    builder.registerSerializerForAnonymousType(ModuleImage.class, (image, generator, services) -> {
      generator.writeStartObject();
      generator.writeStringField("moduleName", image.getModuleName().getFullName());
      generator.writeArrayFieldStart("methods");
      for (int i = 0; i < image.getMethodCount(); i++) {
        generator.writeString(image.getMethod(i).getQNames().getFullNameInDefault());
      }
      generator.writeEndArray();
      generator.writeEndObject();
    });
  }
}
