// Stand-in for the product's module com.e1c.g5rt.exceptions: nothing of it is used here.
module com.e1c.g5rt.exceptions {
}
