/*
 * Builds ModelSpecCollector instances for Dagger from providers of its resolver and type provider.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModelResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModelSpecCollectorFactory implements Factory<ModelSpecCollector> {
  private final Provider<ModelResolver> resolverProvider;

  private final Provider<TypeProvider> typeProviderProvider;

  public ModelSpecCollectorFactory(Provider<ModelResolver> resolverProvider,
      Provider<TypeProvider> typeProviderProvider) {
    this.resolverProvider = resolverProvider;
    this.typeProviderProvider = typeProviderProvider;
  }

  // Calls both providers on every get, so each call constructs a new collector rather than reusing
  // one.
  @Override
  public ModelSpecCollector get() {
    return newInstance(resolverProvider.get(), typeProviderProvider.get());
  }

  // create wraps the providers for later use, while newInstance builds a collector at once from
  // ready dependencies.
  public static ModelSpecCollectorFactory create(Provider<ModelResolver> resolverProvider,
      Provider<TypeProvider> typeProviderProvider) {
    return new ModelSpecCollectorFactory(resolverProvider, typeProviderProvider);
  }

  public static ModelSpecCollector newInstance(ModelResolver resolver, TypeProvider typeProvider) {
    return new ModelSpecCollector(resolver, typeProvider);
  }
}
