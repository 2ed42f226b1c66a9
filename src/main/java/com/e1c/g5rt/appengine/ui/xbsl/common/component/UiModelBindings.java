/*
 * Dagger module that binds ModelSpecCollector as the UiModelProvider and ModuleModelProvider as
 * the ModelResolver, and both bindings carry the @ModelBinding annotation.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ModelBinding;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModelResolver;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModelSpecCollector;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleModelProvider;

import dagger.Binds;
import dagger.Module;

@Module
public interface UiModelBindings {

  @ModelBinding
  @Binds
  UiModelProvider bindCollector(ModelSpecCollector impl);

  @ModelBinding
  @Binds
  ModelResolver bindResolver(ModuleModelProvider impl);
}
