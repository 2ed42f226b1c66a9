// Stand-in: a field of a module image, made of entries that each have types and a value.
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

public interface ImageField {

  int getEntryCount();

  Entry getEntry(int index);

  interface Entry {

    Collection<IG5Type> getTypes();

    Object getValue();
  }
}
