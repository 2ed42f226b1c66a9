// Stand-in for the product's module com.e1c.g5rt.appengine.core.ui.components.common: nothing of it is used here.
module com.e1c.g5rt.appengine.core.ui.components.common {
}
