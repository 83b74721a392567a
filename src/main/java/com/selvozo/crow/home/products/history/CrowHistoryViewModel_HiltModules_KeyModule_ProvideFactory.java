/*
 * Supplies KeyModule's class-name key to Dagger through a stateless Factory. create() returns one
 * shared instance from a holder class, which the JVM initializes on first use. provide() passes
 * the module's value through a check that throws if it is null.
 */
package com.selvozo.crow.home.products.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrowHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrowHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
