// Stand-in for the runtime server's XBSL compile-time services.
module com.e1c.g5rt.appengine.core.bsl.compiletime {
  requires transitive com.e1c.g5rt.xbsl.api;
  requires transitive com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.appengine.core.bsl.compiletime.api;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.environment;
}
