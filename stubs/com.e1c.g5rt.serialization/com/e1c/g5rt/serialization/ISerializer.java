// Stand-in: writes values of one Java type as JSON.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public interface ISerializer<T> {

  void serialize(T value, JsonGenerator generator, SerializationServices services) throws IOException;

  // What a serializer may ask of the serialization while it writes
  final class SerializationServices {

    // A G5 type, as its full name
    public void serializeUntypedG5Value(IG5Type type, JsonGenerator generator) throws IOException {

      generator.writeString(type.toString());
    }

    // A value together with the type that it is given: {"type": ..., "value": ...}
    public void serializeTypedValue(Object value, JsonGenerator generator, IG5Type type) throws IOException {

      generator.writeStartObject();
      generator.writeStringField("type", type.toString());
      generator.writeObjectField("value", value);
      generator.writeEndObject();
    }
  }
}
