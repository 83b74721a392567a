/*
 * Supplies a CryptoService from a DeviceIdProvider and a SharedPreferences via
 * ApplicationModule.providesCryptoService. get() resolves both providers, and the static helper
 * calls the module and throws if it returns null.
 */
package com.selvozo.di;

import android.content.SharedPreferences;

import com.selvozo.services.actuals.CryptoService;
import com.selvozo.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCryptoServiceFactory implements Factory<CryptoService> {
  private final ApplicationModule module;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * This provider is typed only as SharedPreferences, so which of the SharedPreferences bindings
   * in this package reaches the crypto service depends on the provider passed in here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidesCryptoServiceFactory(ApplicationModule module,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CryptoService get() {
    // The DeviceIdProvider is resolved before the preferences, and both are resolved again on
    // every call.
    return providesCryptoService(module, deviceIdProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesCryptoServiceFactory create(ApplicationModule module,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidesCryptoServiceFactory(module, deviceIdProvider, sharedPreferencesProvider);
  }

  public static CryptoService providesCryptoService(ApplicationModule instance,
      DeviceIdProvider deviceIdProvider, SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCryptoService(deviceIdProvider, sharedPreferences));
  }
}
