/*
 * Registers AppUsersViewModel with Hilt through two Dagger modules that share one key, the class's
 * fully qualified name. BindsModule puts the view model into a string-keyed map of ViewModel, and
 * KeyModule adds the same string to a set of strings, so both literals must stay equal.
 */
package com.selvozo.ui.settings.users;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppUsersViewModel_HiltModules {
  private AppUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.settings.users.AppUsersViewModel")
    public abstract ViewModel binds(AppUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.settings.users.AppUsersViewModel";
    }
  }
}
