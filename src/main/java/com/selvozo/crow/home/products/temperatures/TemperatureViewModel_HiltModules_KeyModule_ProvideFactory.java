/*
 * Provides the KeyModule string as a Factory. One shared, stateless instance is created lazily
 * through the holder class on the first create call.
 */
package com.selvozo.crow.home.products.temperatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemperatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemperatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(TemperatureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemperatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemperatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
