/*
 * Supplies a SettingsService by resolving a Context, a Login and a VolleyService and passing them
 * to ApplicationModule.provideSettingsService, in the same shape as the panel service factory.
 * get() does the resolving, and the static provideSettingsService calls the module and null-checks
 * the result.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.Login;
import com.selvozo.services.SettingsService;
import com.selvozo.services.actuals.VolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsServiceFactory implements Factory<SettingsService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field is named loginProvider but carries the same Login type that other factories here
   * call loginServiceProvider.
   */
  private final Provider<Login> loginProvider;

  private final Provider<VolleyService> volleyServiceProvider;

  public ApplicationModule_ProvideSettingsServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider,
      Provider<VolleyService> volleyServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginProvider = loginProvider;
    this.volleyServiceProvider = volleyServiceProvider;
  }

  @Override
  public SettingsService get() {
    // Dependencies are requested left to right (context, login, volley), and the module method
    // runs on every call since nothing is cached.
    return provideSettingsService(module, contextProvider.get(), loginProvider.get(), volleyServiceProvider.get());
  }

  public static ApplicationModule_ProvideSettingsServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider,
      Provider<VolleyService> volleyServiceProvider) {
    return new ApplicationModule_ProvideSettingsServiceFactory(module, contextProvider, loginProvider, volleyServiceProvider);
  }

  public static SettingsService provideSettingsService(ApplicationModule instance, Context context,
      Login loginService, VolleyService volleyService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsService(context, loginService, volleyService));
  }
}
