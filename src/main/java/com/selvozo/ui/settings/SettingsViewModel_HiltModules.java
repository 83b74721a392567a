/*
 * Registers SettingsViewModel for Hilt's view-model lookup: BindsModule maps its class name to the
 * view model and KeyModule adds that name to the key set.
 */
package com.selvozo.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to stay identical to the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.settings.SettingsViewModel";
    }
  }
}
