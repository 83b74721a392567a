/*
 * Supplies the legacy login SharedPreferences by passing a resolved Context to
 * ApplicationModule.provideLoginPreferencesLegacy and checking that the module's result is not
 * null.
 */
package com.selvozo.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginPreferencesLegacyFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLoginPreferencesLegacyFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Context and calls the module on every get(), so repeated calls may yield
    // separate objects unless the module itself returns a shared one.
    return provideLoginPreferencesLegacy(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLoginPreferencesLegacyFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLoginPreferencesLegacyFactory(module, contextProvider);
  }

  public static SharedPreferences provideLoginPreferencesLegacy(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPreferencesLegacy(context));
  }
}
