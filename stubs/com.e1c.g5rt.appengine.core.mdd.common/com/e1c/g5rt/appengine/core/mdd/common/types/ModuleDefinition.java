// Stand-in: a module's definition: the environment it declares, and in place of its source what the
// stand-in compiler gives for each environment (the compiled modules).
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

import java.util.List;
import java.util.Map;

public final class ModuleDefinition {

  private final EnvironmentKind environment;
  private final Map<EnvironmentKind, List<?>> compiled;

  public ModuleDefinition(EnvironmentKind environment, Map<EnvironmentKind, List<?>> compiled) {

    this.environment = environment;
    this.compiled = compiled;
  }

  public EnvironmentKind getEnvironment() {

    return environment;
  }

  public List<?> getCompiled(EnvironmentKind environment) {

    return compiled.getOrDefault(environment, List.of());
  }
}
