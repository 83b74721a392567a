/*
 * Registers HistoryFragmentViewModel through two Dagger modules. BindsModule places it into a map
 * of ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.selvozo.ui.home.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryFragmentViewModel_HiltModules {
  private HistoryFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.home.history.HistoryFragmentViewModel")
    public abstract ViewModel binds(HistoryFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey above so the set entry matches the map key.
      return "com.selvozo.ui.home.history.HistoryFragmentViewModel";
    }
  }
}
