/*
 * Writes a DebugInfoModel as a JSON object with the two fields posTable and id; callers use the
 * shared INSTANCE, and serialize just forwards to writeDebugInfo.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.ui.xbsl.common.model.DebugInfoModel;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class DebugInfoSerializer implements ISerializer<DebugInfoModel> {

    public static final DebugInfoSerializer INSTANCE = new DebugInfoSerializer();
    private static final String POS_TABLE_FIELD = "posTable";
    private static final String ID_FIELD = "id";

    public void writeDebugInfo(DebugInfoModel debugInfo, JsonGenerator serializer,
            SerializationServices serviceRepository)
            throws IOException {
        serializer.writeStartObject();

        serializer.writeFieldName(POS_TABLE_FIELD);

        // The position table goes through the generator's codec for general object mapping, so the
        // generator must have a codec attached, and the field name must already be written.
        serializer.getCodec().writeValue(serializer, debugInfo.posTable);

        serializer.writeStringField(ID_FIELD, debugInfo.id);

        serializer.writeEndObject();
    }

    @Override
    public void serialize(DebugInfoModel debugInfo, JsonGenerator serializer,
            SerializationServices serviceRepository)
            throws IOException {
        writeDebugInfo(debugInfo, serializer, serviceRepository);
    }
}
