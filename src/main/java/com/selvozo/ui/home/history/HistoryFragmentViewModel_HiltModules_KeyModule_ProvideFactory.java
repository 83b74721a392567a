/*
 * Supplies the history view model's class-name key as a Dagger factory. get and the static provide
 * both return KeyModule's string after a non-null check, and create always hands back one shared
 * instance.
 */
package com.selvozo.ui.home.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single factory is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails instead of letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(HistoryFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
