// Stand-in for the product's G5 type system: type specs, types and their names.
module com.e1c.g5rt.types {
  exports com.e1c.g5rt.types;
  exports com.e1c.g5rt.types.utils;
  exports com.e1c.g5rt.types.vals;
}
