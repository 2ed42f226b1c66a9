// Stand-in for the runtime server's metadata-defined types and their services.
module com.e1c.g5rt.appengine.core.mdd.common {
  requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

  exports com.e1c.g5rt.appengine.core.mdd.common;
  exports com.e1c.g5rt.appengine.core.mdd.common.environments;
  exports com.e1c.g5rt.appengine.core.mdd.common.types;
  exports com.e1c.g5rt.appengine.core.mdd.common.types.providers;
  exports com.e1c.g5rt.appengine.core.mdd.common.value;
}
