/*
 * Exposes KeyModule's view-model name as a Factory<String>. create() returns one shared instance
 * kept in a nested holder class. get() and provide() both return the string from
 * KeyModule.provide(), which has passed checkNotNullFromProvides, so a null from the module throws
 * instead of being returned.
 */
package com.selvozo.crow.home.settings.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "NullableProblems"
})
public final class SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Every call returns the same instance, since the factory holds no state.
  public static SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityQuestionsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create(), and the JVM's class initialization makes
  // that single construction thread-safe.
  private static final class InstanceHolder {
    private static final SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
