/*
 * Dagger module that adds CommonSerializationModule, marked with @SerializerBinding, to the
 * multibound set of SerializationModule instances alongside any other contributions.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.component;

import com.e1c.g5rt.appengine.core.commons.di.SerializerBinding;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationModule;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.CommonSerializationModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface SerializationBindings {

  @SerializerBinding
  @Binds
  @IntoSet
  SerializationModule bindSerializer(CommonSerializationModule serializer);
}
