// Example: a module named as the runtime server that loads this one, doing the server's part.
module application.runtime.server {
  requires com.e1c.g5rt.appengine.ui.xbsl.common;
  requires com.e1c.g5rt.appengine.core.bsl.compiletime;
  requires com.e1c.g5rt.appengine.core.commons;
  requires com.e1c.g5rt.appengine.core.ui.model.common;
  requires dagger;
  requires javax.inject;

  exports application.runtime.server;
}
