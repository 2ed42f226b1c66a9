// Stand-in for the product's XBSL engine: the images of compiled modules.
module com.e1c.g5rt.xbsl.engine {
  requires transitive com.e1c.g5rt.appengine.core.mdd.common;
  requires transitive com.e1c.g5rt.utils.common;

  exports com.e1c.g5rt.xbsl.engine.image;
}
