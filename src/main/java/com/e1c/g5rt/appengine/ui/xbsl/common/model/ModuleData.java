/*
 * Carries a UI module's data for common model use: module images, their debug info, common type
 * names and a server interface of method descriptions. The constructor stores the given lists
 * without copying, and the getters return them unchanged.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.CommonModelData;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class ModuleData implements CommonModelData {

    /**
     * The explicit JSON names fix the keys for these private fields; the DebugInfoModel and
     * MethodModel elements rely on serializers registered by CommonSerializationModule.
     */
    @JsonProperty("module")
    private final List<ModuleImage> module;
    @JsonProperty("debugInfo")
    private final List<DebugInfoModel> debugInfo;
    @JsonProperty("commonTypes")
    private final List<String> commonTypes;
    @JsonProperty("serverIface")
    private final List<MethodModel> serverIface;

    public ModuleData(
            List<ModuleImage> module,
            List<DebugInfoModel> debugInfo,
            List<String> commonTypes,
            List<MethodModel> serverIface
    ) {
        this.module = module;
        this.debugInfo = debugInfo;
        this.commonTypes = commonTypes;
        this.serverIface = serverIface;
    }

    public List<ModuleImage> getModule() {
        return module;
    }

    public List<DebugInfoModel> getDebugInfo() {
        return debugInfo;
    }

    public List<String> getCommonTypes() {
        return commonTypes;
    }

    public List<MethodModel> getServerIface() {
        return serverIface;
    }
}
