// Stand-in: an exception handler of a method; copied as it is, nothing of it is read here.
package com.e1c.g5rt.xbsl.engine.image;

public final class ExceptionHandlerImage {
}
