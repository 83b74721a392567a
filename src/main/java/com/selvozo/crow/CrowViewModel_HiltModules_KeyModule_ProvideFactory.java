/*
 * Wraps KeyModule.provide() as a Factory of String. create() always hands back a single instance
 * held by a nested holder class, built on first access. provide() rejects a null result through
 * Dagger's Preconditions before returning the key.
 */
package com.selvozo.crow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
