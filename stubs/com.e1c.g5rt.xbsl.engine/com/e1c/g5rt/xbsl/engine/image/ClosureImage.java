// Stand-in: a closure of a declared type; copied as it is, nothing of it is read here.
package com.e1c.g5rt.xbsl.engine.image;

public final class ClosureImage {
}
