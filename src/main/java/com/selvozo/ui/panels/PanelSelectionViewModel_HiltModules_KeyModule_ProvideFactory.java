/*
 * Dagger factory for the PanelSelectionViewModel key string: get() and provide() both return
 * KeyModule's literal after a non-null check, and create() hands out one shared instance.
 */
package com.selvozo.ui.panels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create() call, so the single instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(PanelSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanelSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
