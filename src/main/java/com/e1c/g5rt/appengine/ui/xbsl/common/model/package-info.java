/**
 * Treats every parameter in this model package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;
