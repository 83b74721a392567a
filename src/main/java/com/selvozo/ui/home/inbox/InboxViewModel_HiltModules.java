/*
 * Registers InboxViewModel through two Dagger modules. BindsModule places it into a ViewModel map
 * keyed by its class name, and KeyModule adds the same name to a set of strings.
 */
package com.selvozo.ui.home.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.home.inbox.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds so the set entry matches the map key.
      return "com.selvozo.ui.home.inbox.InboxViewModel";
    }
  }
}
