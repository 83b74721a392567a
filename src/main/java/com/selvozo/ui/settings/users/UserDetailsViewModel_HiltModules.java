/*
 * Registers UserDetailsViewModel with Hilt through two Dagger modules keyed by the same string,
 * the class's fully qualified name. BindsModule adds the view model to a string-keyed map of
 * ViewModel, and KeyModule adds that string to a set of strings, so the two literals must match.
 */
package com.selvozo.ui.settings.users;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDetailsViewModel_HiltModules {
  private UserDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.settings.users.UserDetailsViewModel")
    public abstract ViewModel binds(UserDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.settings.users.UserDetailsViewModel";
    }
  }
}
