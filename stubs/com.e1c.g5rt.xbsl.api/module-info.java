// Stand-in for the product's XBSL API: a compiled module's debug info.
module com.e1c.g5rt.xbsl.api {
  exports com.e1c.g5rt.xbsl.api;
}
