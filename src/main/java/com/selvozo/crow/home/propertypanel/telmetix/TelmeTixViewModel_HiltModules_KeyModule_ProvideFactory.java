/*
 * Supplies the TelmeTixViewModel key string as a Factory, delegating to KeyModule.provide and
 * rejecting a null result through checkNotNullFromProvides.
 */
package com.selvozo.crow.home.propertypanel.telmetix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TelmeTixViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built on first use of create(), and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TelmeTixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
