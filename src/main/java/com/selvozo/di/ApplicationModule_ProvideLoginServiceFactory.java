/*
 * Supplies the Login service by resolving a Context and a SharedPreferences and passing them to
 * ApplicationModule.provideLoginService. The result is checked to be non-null before it is
 * returned.
 */
package com.selvozo.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvozo.services.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginServiceFactory implements Factory<Login> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is typed only as SharedPreferences. Since several SharedPreferences factories
   * exist in this package, which store Login receives depends on the provider passed here.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationModule_ProvideLoginServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Login get() {
    return provideLoginService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApplicationModule_ProvideLoginServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationModule_ProvideLoginServiceFactory(module, contextProvider, preferencesProvider);
  }

  public static Login provideLoginService(ApplicationModule instance, Context context,
      SharedPreferences preferences) {
    // Fails with NullPointerException rather than returning a null Login.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(context, preferences));
  }
}
