// Stand-in for the runtime server's UI model interfaces.
module com.e1c.g5rt.appengine.core.ui.model.common {
  requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
  requires transitive com.e1c.g5rt.utils.common;

  exports com.e1c.g5rt.appengine.core.ui.model.common;
  exports com.e1c.g5rt.appengine.core.ui.model.common.spi;
}
