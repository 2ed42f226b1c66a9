// Stand-in for the runtime server's common bindings and plug-in interfaces.
module com.e1c.g5rt.appengine.core.commons {
  requires transitive com.e1c.g5rt.serialization;

  exports com.e1c.g5rt.appengine.core.commons.di;
  exports com.e1c.g5rt.appengine.core.commons.spi;
}
