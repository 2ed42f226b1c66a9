// Stand-in for the runtime server's XBSL compiler, which is not rebuilt: it gives, for a module and an
// environment, the compiled modules that the module's definition holds for that environment.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ModuleType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import java.util.List;

public final class ModuleCompiler {

  @SuppressWarnings("unchecked")
  public List<CompiledModule> compile(MddType module, EnvironmentKind environment, RtMetadataSnapshot snapshot) {

    return (List<CompiledModule>) ((ModuleType) module).getDefinition().getCompiled(environment);
  }
}
