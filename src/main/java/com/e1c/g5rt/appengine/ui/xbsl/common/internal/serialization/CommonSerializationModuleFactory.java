/*
 * Supplies CommonSerializationModule instances for dependency injection: the factory itself is one
 * shared instance, created lazily through a nested holder class, while get and newInstance build a
 * fresh module on every call.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommonSerializationModuleFactory implements Factory<CommonSerializationModule> {
  public CommonSerializationModule provideInstance() {
    return newInstance();
  }

  public static CommonSerializationModuleFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CommonSerializationModule newInstance() {
    return new CommonSerializationModule();
  }

  @Override
  public CommonSerializationModule get() {
    return provideInstance();
  }

  private static final class SingletonHolder {
    private static final CommonSerializationModuleFactory INSTANCE = new CommonSerializationModuleFactory();
  }
}
