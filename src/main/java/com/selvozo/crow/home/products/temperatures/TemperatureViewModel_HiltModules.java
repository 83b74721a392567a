/*
 * Registers TemperatureViewModel under its class name twice. BindsModule puts the instance into a
 * string-keyed ViewModel map, and KeyModule adds the same name to a set of strings. Keep the two
 * literals equal, because the set entry is the map key written as text.
 */
package com.selvozo.crow.home.products.temperatures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemperatureViewModel_HiltModules {
  private TemperatureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.home.products.temperatures.TemperatureViewModel")
    public abstract ViewModel binds(TemperatureViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.home.products.temperatures.TemperatureViewModel";
    }
  }
}
