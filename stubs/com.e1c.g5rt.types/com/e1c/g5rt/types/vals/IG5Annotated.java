// Stand-in: what carries annotations, known by their names.
package com.e1c.g5rt.types.vals;

import java.util.Set;

public interface IG5Annotated {

  Set<String> getAnnotations();
}
