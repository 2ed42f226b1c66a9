// Stand-in: marks a package's or type's parameters as non-null unless said otherwise.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
