/*
 * Exposes the SmsCodeViewModel key string as a Factory. create() returns a single instance, which
 * the nested holder class creates on first use.
 */
package com.selvozo.crow.dialog.smscode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(SmsCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
