// Stand-in: a module compiled for one environment: its image and its debug info.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.Optional;

public final class CompiledModule {

  private final ModuleImage image;
  private final DebugInfo debugInfo;

  public CompiledModule(ModuleImage image, DebugInfo debugInfo) {

    this.image = image;
    this.debugInfo = debugInfo;
  }

  public ModuleImage getImage() {

    return image;
  }

  public Optional<DebugInfo> getDebugInfo() {

    return Optional.ofNullable(debugInfo);
  }
}
