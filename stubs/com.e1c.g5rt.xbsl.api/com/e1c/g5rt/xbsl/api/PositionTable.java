// Stand-in: the source line of each instruction of a compiled module.
package com.e1c.g5rt.xbsl.api;

public final class PositionTable {

  private final int[] lines;

  public PositionTable(int... lines) {

    this.lines = lines;
  }

  public int[] getLines() {

    return lines;
  }
}
