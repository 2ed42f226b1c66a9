/*
 * Holds an MddType together with an EnvironmentKind and reports whether that kind is anything
 * other than SERVER.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

public final class EnvironmentBinding {

  private final MddType type;
  private final EnvironmentKind kind;

  public EnvironmentBinding(MddType type, EnvironmentKind kind) {

    this.type = type;
    this.kind = kind;
  }

  public MddType getType() {

    return type;
  }

  /**
   * Any kind other than SERVER, including a null kind, counts as client side, and isNotServerSide
   * gives the same answer.
   */
  public boolean isClientSide() {

    return kind != EnvironmentKind.SERVER;
  }

  public boolean isNotServerSide() {

    return kind != EnvironmentKind.SERVER;
  }
}
