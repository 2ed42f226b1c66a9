// Stand-in for the product's annotations module.
module com.e1c.annotations {
  exports com.e1c.annotations;
}
