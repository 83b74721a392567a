/*
 * Holds two Dagger modules keyed by the view model's fully qualified name: BindsModule adds
 * TelmeTixViewModel to a string-keyed map of ViewModel, and KeyModule adds the same name to a set
 * of strings.
 */
package com.selvozo.crow.home.propertypanel.telmetix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers TelmeTixViewModel in both the string-keyed ViewModel map and the key set.
 */
public final class TelmeTixViewModel_HiltModules {
  private TelmeTixViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel")
    public abstract ViewModel binds(TelmeTixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel";
    }
  }
}
