/*
 * Registers PasswordViewModel with Hilt under its fully qualified class name. BindsModule adds the
 * view model to a String-keyed ViewModel map, and KeyModule adds the same name to a set of keys;
 * both places use the identical string.
 */
package com.selvozo.crow.dialog.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordViewModel_HiltModules {
  private PasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.dialog.password.PasswordViewModel")
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.dialog.password.PasswordViewModel";
    }
  }
}
