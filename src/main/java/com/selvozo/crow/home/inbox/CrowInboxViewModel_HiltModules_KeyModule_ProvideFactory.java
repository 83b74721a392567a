/*
 * Supplies the KeyModule's class-name string to Dagger through a stateless Factory. create()
 * returns one shared instance, held in a nested class so it is built only on first use. provide()
 * passes the module's value through a check that throws if it is null.
 */
package com.selvozo.crow.home.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrowInboxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrowInboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
