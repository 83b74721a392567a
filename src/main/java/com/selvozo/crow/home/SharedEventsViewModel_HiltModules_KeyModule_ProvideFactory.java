/*
 * Exposes the SharedEventsViewModel key string as a Factory. create() returns a single instance,
 * which the nested holder class creates on first use.
 */
package com.selvozo.crow.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, keeping nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(SharedEventsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
