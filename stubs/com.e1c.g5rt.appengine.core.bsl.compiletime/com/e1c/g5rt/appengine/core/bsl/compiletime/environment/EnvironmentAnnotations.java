// Stand-in: the annotations that tie XBSL code to an environment.
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

public final class EnvironmentAnnotations {

  // A server method that the client may call
  public static final String CALLABLE = "Callable";

  private EnvironmentAnnotations() {
  }
}
