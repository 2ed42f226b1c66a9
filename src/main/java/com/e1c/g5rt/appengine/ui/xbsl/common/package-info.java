/**
 * Treats parameters in the common package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
