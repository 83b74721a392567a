/*
 * Exposes KeyModule's key string as a Factory of String. create() returns one shared instance from
 * a holder class that the JVM initializes on first access. provide() runs the string through
 * Dagger's not-null check before returning it.
 */
package com.selvozo.common.arming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArmingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArmingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArmingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
