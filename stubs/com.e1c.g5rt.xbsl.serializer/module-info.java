// Stand-in for the product's XBSL serializers.
module com.e1c.g5rt.xbsl.serializer {
  requires transitive com.e1c.g5rt.serialization;
  requires com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.xbsl.serializer.modules;
  exports com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;
}
