/*
 * Serves StartViewModel's key string as a Dagger Factory of String. create() always returns one
 * shared instance, which InstanceHolder builds lazily. get() and the static provide() both pass
 * KeyModule.provide's result through checkNotNullFromProvides, which throws if that result is
 * null.
 */
package com.selvozo.ui.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built once, on first access, with JVM class initialization giving thread safety
  // without locks.
  private static final class InstanceHolder {
    private static final StartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
