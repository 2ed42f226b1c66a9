// Stand-in: the type of an XBSL module, with the module's definition.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.utils.QName;

public final class ModuleType extends MddType {

  private final ModuleDefinition definition;

  public ModuleType(QName name, ModuleDefinition definition) {

    super(name);
    this.definition = definition;
  }

  public ModuleDefinition getDefinition() {

    return definition;
  }
}
