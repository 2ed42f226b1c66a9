/*
 * Supplies ModuleModelProvider instances to Dagger. It holds one Provider per constructor
 * dependency, and get() asks each of them for a value in constructor order before building a
 * provider through newInstance. create wraps the constructor, and newInstance builds a provider
 * from dependencies that are already resolved.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleCompiler;
import com.e1c.g5rt.appengine.core.mdd.common.EnvironmentProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.UiModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleModelProviderFactory implements Factory<ModuleModelProvider> {
  private final Provider<TypeProvider> typeProviderProvider;

  private final Provider<ModuleCompiler> compileApiProvider;

  private final Provider<UiModelProvider> uiModelProviderProvider;

  private final Provider<EnvironmentProvider> environmentProviderProvider;

  public ModuleModelProviderFactory(Provider<TypeProvider> typeProviderProvider,
      Provider<ModuleCompiler> compileApiProvider, Provider<UiModelProvider> uiModelProviderProvider,
      Provider<EnvironmentProvider> environmentProviderProvider) {
    this.typeProviderProvider = typeProviderProvider;
    this.compileApiProvider = compileApiProvider;
    this.uiModelProviderProvider = uiModelProviderProvider;
    this.environmentProviderProvider = environmentProviderProvider;
  }

  @Override
  public ModuleModelProvider get() {
    // No instance is cached here, so each call produces a new ModuleModelProvider and a new
    // request to each of the four providers.
    return newInstance(typeProviderProvider.get(), compileApiProvider.get(), uiModelProviderProvider.get(), environmentProviderProvider.get());
  }

  public static ModuleModelProviderFactory create(Provider<TypeProvider> typeProviderProvider,
      Provider<ModuleCompiler> compileApiProvider, Provider<UiModelProvider> uiModelProviderProvider,
      Provider<EnvironmentProvider> environmentProviderProvider) {
    return new ModuleModelProviderFactory(typeProviderProvider, compileApiProvider, uiModelProviderProvider, environmentProviderProvider);
  }

  /**
   * This is the one place that calls the package-private constructor. It is reachable from outside
   * the package.
   */
  public static ModuleModelProvider newInstance(TypeProvider typeProvider, ModuleCompiler compileApi,
      UiModelProvider uiModelProvider,
      EnvironmentProvider environmentProvider) {
    return new ModuleModelProvider(typeProvider, compileApi, uiModelProvider, environmentProvider);
  }
}
