/*
 * Registers ArmingViewModel with Hilt using its fully qualified class name as the key. BindsModule
 * places the view model into the ViewModel map under that string and KeyModule puts the same
 * string into a set, so both literals must stay equal.
 */
package com.selvozo.common.arming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArmingViewModel_HiltModules {
  private ArmingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.common.arming.ArmingViewModel")
    public abstract ViewModel binds(ArmingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.common.arming.ArmingViewModel";
    }
  }
}
