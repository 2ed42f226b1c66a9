// Stand-in: the Jackson module that the serializers are registered into.
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.function.Consumer;

public final class G5Module extends SimpleModule {

  private G5Module() {

    super("G5Module");
  }

  public static Builder builder() {

    return new Builder();
  }

  public static final class Builder {

    private final G5Module module = new G5Module();
    private final ISerializer.SerializationServices services = new ISerializer.SerializationServices();

    public Builder with(Consumer<Builder> configuration) {

      configuration.accept(this);
      return this;
    }

    // Values of the type are written by the serializer, with no G5 type beside them
    public <T> Builder registerSerializerForAnonymousType(Class<T> type, ISerializer<T> serializer) {

      module.addSerializer(type, new JsonSerializer<T>() {

        @Override
        public void serialize(T value, JsonGenerator generator, SerializerProvider provider) throws IOException {

          serializer.serialize(value, generator, services);
        }
      });
      return this;
    }

    public G5Module build() {

      return module;
    }
  }
}
