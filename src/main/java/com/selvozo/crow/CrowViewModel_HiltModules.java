/*
 * Registers CrowViewModel with Hilt under its fully qualified class name. BindsModule enters the
 * view model into a ViewModel map with that string key, and KeyModule adds the same string to a
 * set, so the two strings must match.
 */
package com.selvozo.crow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrowViewModel_HiltModules {
  private CrowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.CrowViewModel")
    public abstract ViewModel binds(CrowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.CrowViewModel";
    }
  }
}
