/*
 * Writes a MethodModel as one JSON object with fields in a fixed order: name, modifiers,
 * paramTypes, paramNames, paramsDefaultValues, hasRetVal, returnTypes. Strings, numbers and
 * booleans go straight to the generator, while types and default values are handed to the
 * SerializationServices passed in. Callers use the shared INSTANCE, and serialize just forwards to
 * writeMethod.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.ui.xbsl.common.model.MethodModel;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.SubsidiaryTypes;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public final class MethodSerializer implements ISerializer<MethodModel> {

    public static final MethodSerializer INSTANCE = new MethodSerializer();
    private static final String NAME_FIELD = "name";
    private static final String MODIFIERS_FIELD = "modifiers";
    private static final String PARAM_TYPES_FIELD = "paramTypes";
    private static final String PARAM_NAMES_FIELD = "paramNames";
    private static final String PARAMS_DEFAULT_VALUES_FIELD = "paramsDefaultValues";
    private static final String HAS_RET_VAL_FIELD = "hasRetVal";
    private static final String RETURN_TYPES_FIELD = "returnTypes";

    public void writeMethod(MethodModel method, JsonGenerator serializer,
            SerializationServices serviceRepository)
            throws IOException {
        serializer.writeStartObject();

        serializer.writeFieldName(NAME_FIELD);
        serializer.writeString(method.name);

        serializer.writeFieldName(MODIFIERS_FIELD);
        serializer.writeNumber(method.modifiers);

        // One inner array per parameter, listing every type it accepts; for example a first
        // parameter allowing two types and a second allowing one gives [[t1,t2],[t3]].
        serializer.writeArrayFieldStart(PARAM_TYPES_FIELD);
        for (Collection<IG5Type> types : method.paramTypes) {
            serializer.writeStartArray();
            for (IG5Type t : types) {
                serviceRepository.serializeUntypedG5Value(t, serializer);
            }
            serializer.writeEndArray();
        }
        serializer.writeEndArray();

        // paramNames, like paramTypes and returnTypes, is iterated without a null check, so these
        // lists must be non-null.
        serializer.writeArrayFieldStart(PARAM_NAMES_FIELD);
        for (String name : method.paramNames) {
            serializer.writeString(name);
        }
        serializer.writeEndArray();

        List<Object> defaultValues = method.paramsDefaultValues;
        serializer.writeArrayFieldStart(PARAMS_DEFAULT_VALUES_FIELD);
        // A null default-value list still yields an empty array, so the field is always present.
        if (defaultValues != null) {
            for (Object value : defaultValues) {
                // A null element becomes JSON null, keeping each default at the same position as
                // its parameter.
                if (value == null) {
                    serializer.writeNull();
                } else {
                    // Non-null defaults are written with DEFAULT_VALUE_TYPE as their declared
                    // type.
                    serviceRepository.serializeTypedValue(value, serializer, SubsidiaryTypes.DEFAULT_VALUE_TYPE);
                }
            }
        }
        serializer.writeEndArray();

        serializer.writeBooleanField(HAS_RET_VAL_FIELD, method.hasRetVal);

        serializer.writeArrayFieldStart(RETURN_TYPES_FIELD);
        for (IG5Type t : method.returnTypes) {
            serviceRepository.serializeUntypedG5Value(t, serializer);
        }
        serializer.writeEndArray();

        serializer.writeEndObject();
    }

    @Override
    public void serialize(MethodModel method, JsonGenerator serializer,
            SerializationServices serviceRepository)
            throws IOException {
        writeMethod(method, serializer, serviceRepository);
    }
}
