// Stand-in: the environments that code is compiled for.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

public final class Environments {

  public static final EnvironmentKind CLIENT = EnvironmentKind.CLIENT;

  private Environments() {
  }
}
