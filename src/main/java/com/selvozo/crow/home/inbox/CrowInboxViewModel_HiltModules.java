/*
 * Registers CrowInboxViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a map of ViewModels keyed by that string, and KeyModule adds the same string
 * to a set of keys. Because both use the identical literal, a key found in the set also indexes
 * the map.
 */
package com.selvozo.crow.home.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrowInboxViewModel_HiltModules {
  private CrowInboxViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.home.inbox.CrowInboxViewModel")
    public abstract ViewModel binds(CrowInboxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.home.inbox.CrowInboxViewModel";
    }
  }
}
