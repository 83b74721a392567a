/*
 * Registers WifiViewModel with Hilt through two Dagger modules sharing one key, the class's fully
 * qualified name. BindsModule puts the view model into a string-keyed map of ViewModel, and
 * KeyModule contributes the same string to a set, so both literals must stay identical.
 */
package com.selvozo.ui.settings.wifi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WifiViewModel_HiltModules {
  private WifiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.settings.wifi.WifiViewModel")
    public abstract ViewModel binds(WifiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.settings.wifi.WifiViewModel";
    }
  }
}
