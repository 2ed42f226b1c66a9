// Stand-in: where code runs.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public enum EnvironmentKind {
  CLIENT,
  SERVER
}
