/*
 * Immutable pair of a position table and a string id, written out by DebugInfoSerializer.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.xbsl.api.PositionTable;

public final class DebugInfoModel {

    public final PositionTable posTable;
    public final String id;

    public DebugInfoModel(PositionTable posTable, String id) {
        this.posTable = posTable;
        this.id = id;
    }
}
