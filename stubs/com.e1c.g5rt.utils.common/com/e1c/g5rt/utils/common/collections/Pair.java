// Stand-in: two values together.
package com.e1c.g5rt.utils.common.collections;

public record Pair<A, B>(A first, B second) {
}
