/*
 * Serves UserDetailsViewModel's key string as a Dagger Factory of String. create() always hands
 * back one shared instance, which InstanceHolder builds lazily. get() and the static provide()
 * both run KeyModule.provide through checkNotNullFromProvides, which throws when the module
 * returns null.
 */
package com.selvozo.ui.settings.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization builds INSTANCE once, on first access, without explicit locking.
  private static final class InstanceHolder {
    private static final UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
