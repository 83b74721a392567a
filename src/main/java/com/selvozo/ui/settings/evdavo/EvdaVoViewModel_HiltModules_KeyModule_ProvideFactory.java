/*
 * Dagger factory for the EvdaVoViewModel key string: get() and provide() return KeyModule's
 * literal after a non-null check, and create() shares one instance.
 */
package com.selvozo.ui.settings.evdavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, which builds the single instance lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EvdaVoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvdaVoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
