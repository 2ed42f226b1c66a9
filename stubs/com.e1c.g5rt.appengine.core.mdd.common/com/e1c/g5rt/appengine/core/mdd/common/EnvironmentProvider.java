// Stand-in for the runtime server's service that names the environment it runs in: the server.
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

public final class EnvironmentProvider {

  public EnvironmentKind getEnvironment() {

    return EnvironmentKind.SERVER;
  }
}
