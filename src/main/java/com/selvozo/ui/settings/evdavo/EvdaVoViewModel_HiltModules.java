/*
 * Registers EvdaVoViewModel for Hilt's view-model lookup: BindsModule maps its class name to the
 * view model, and KeyModule adds the same name to a set of keys.
 */
package com.selvozo.ui.settings.evdavo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvdaVoViewModel_HiltModules {
  private EvdaVoViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay the same literal as KeyModule's string, or the key set and the view-model map will
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.settings.evdavo.EvdaVoViewModel")
    public abstract ViewModel binds(EvdaVoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.settings.evdavo.EvdaVoViewModel";
    }
  }
}
