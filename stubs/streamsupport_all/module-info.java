// Stand-in for the product's module that gathers streamsupport.
module streamsupport_all {
  requires transitive streamsupport;
}
