/*
 * Immutable description of a method as parallel per-parameter lists plus return information, which
 * MethodSerializer writes out field by field.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.List;

public final class MethodModel {

    public final String name;
    /**
     * Kept as a raw int; the serializer writes it unchanged as a JSON number.
     */
    public final int modifiers;
    /**
     * Indexed by parameter; each entry is the collection of types that parameter accepts, matching
     * paramNames by position.
     */
    public final List<? extends Collection<IG5Type>> paramTypes;
    public final List<String> paramNames;
    // Null or array which elements are nullable
    public final List<Object> paramsDefaultValues;
    public final boolean hasRetVal;
    public final Collection<IG5Type> returnTypes;

    public MethodModel(String name, int modifiers,
            List<? extends Collection<IG5Type>> paramTypes,
            List<String> paramNames,
            List<Object> paramsDefaultValues,
            boolean hasRetVal,
            Collection<IG5Type> returnTypes) {
        this.name = name;
        this.modifiers = modifiers;
        this.paramTypes = paramTypes;
        this.paramNames = paramNames;
        this.paramsDefaultValues = paramsDefaultValues;
        this.hasRetVal = hasRetVal;
        this.returnTypes = returnTypes;
    }
}
