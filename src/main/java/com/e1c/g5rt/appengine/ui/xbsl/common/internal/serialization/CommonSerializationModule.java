/*
 * Wires serialization for the UI common models into the shared serializer setup. It first applies
 * the common xbsl serializer configuration, then binds the method and debug-info models to their
 * singleton serializers.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.SerializationConfigurer;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.DebugInfoModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.MethodModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.xbsl.serializer.modules.XbslSerializerModules;

import javax.inject.Inject;

public final class CommonSerializationModule implements SerializationConfigurer {

    /**
     * Package-private and marked for injection, so instances come from the injection factory
     * rather than direct construction.
     */
    @Inject
    CommonSerializationModule() {
    }

    @Override
    public void registerSerializers(G5Module.Builder builder) {
        builder
            .with(XbslSerializerModules::configure)
            .registerSerializerForAnonymousType(MethodModel.class, MethodSerializer.INSTANCE)
            .registerSerializerForAnonymousType(DebugInfoModel.class, DebugInfoSerializer.INSTANCE)
            ;
    }

}
