/*
 * Supplies Preferences by resolving a Context and a Login from their providers and passing them to
 * ApplicationModule.provideDefaultPreferences. The static helper lets the same module call be made
 * with ready instances instead of providers.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.common.Preferences;
import com.selvozo.services.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDefaultPreferencesFactory implements Factory<Preferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Login> loginProvider;

  public ApplicationModule_ProvideDefaultPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public Preferences get() {
    // Each call resolves both providers afresh and calls the module again, since nothing is cached
    // here.
    return provideDefaultPreferences(module, contextProvider.get(), loginProvider.get());
  }

  public static ApplicationModule_ProvideDefaultPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider) {
    return new ApplicationModule_ProvideDefaultPreferencesFactory(module, contextProvider, loginProvider);
  }

  public static Preferences provideDefaultPreferences(ApplicationModule instance, Context context,
      Login loginService) {
    // A null from the module ends in a NullPointerException rather than a null Preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPreferences(context, loginService));
  }
}
