// Stand-in for the product's serialization, written on Jackson.
module com.e1c.g5rt.serialization {
  requires transitive com.e1c.g5rt.types;
  requires transitive com.fasterxml.jackson.databind;

  exports com.e1c.g5rt.serialization;
}
