// Stand-in for the runtime server's metadata API.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
  requires transitive com.e1c.g5rt.types;

  exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
