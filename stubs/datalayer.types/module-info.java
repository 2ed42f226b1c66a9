// Stand-in for the product's module datalayer.types: nothing of it is used here.
module datalayer.types {
}
