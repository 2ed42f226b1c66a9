// Stand-in: a compiled module's debug info, its position table under the debugged module's id.
package com.e1c.g5rt.xbsl.api;

public final class DebugInfo {

  private final PositionTable positionTable;
  private final String debugModuleId;

  public DebugInfo(PositionTable positionTable, String debugModuleId) {

    this.positionTable = positionTable;
    this.debugModuleId = debugModuleId;
  }

  public PositionTable getPositionTable() {

    return positionTable;
  }

  public String getDebugModuleId() {

    return debugModuleId;
  }
}
