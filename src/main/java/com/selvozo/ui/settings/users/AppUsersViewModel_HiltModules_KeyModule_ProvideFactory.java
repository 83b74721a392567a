/*
 * Serves AppUsersViewModel's key string as a Dagger Factory of String. create() always returns one
 * shared instance, which the InstanceHolder class builds lazily. Both get() and the static
 * provide() pass KeyModule.provide's result through checkNotNullFromProvides, which throws if that
 * result is null.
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
public final class AppUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppUsersViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is built only when INSTANCE is first read, and JVM class initialization makes
  // that one-time build thread-safe without locks.
  private static final class InstanceHolder {
    private static final AppUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
