/*
 * Supplies the login SharedPreferences by combining two other SharedPreferences, legacy and
 * encrypted, with a CryptoService through ApplicationModule.provideLoginPreferences. get()
 * resolves the three providers in the order legacy, encrypted, crypto, and the static helper
 * passes them to the module and rejects a null result. Nothing is cached, so each get() resolves
 * all three again.
 */
package com.selvozo.di;

import android.content.SharedPreferences;

import com.selvozo.services.actuals.CryptoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  /**
   * Both preference providers share the type Provider<SharedPreferences>, so only argument
   * position separates them. Swapping the legacy and encrypted arguments in the constructor or in
   * create would still compile but would hand the module the wrong store.
   */
  private final Provider<SharedPreferences> sharedPreferencesLegacyProvider;

  private final Provider<SharedPreferences> sharedPreferencesEncryptedProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public ApplicationModule_ProvideLoginPreferencesFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesLegacyProvider,
      Provider<SharedPreferences> sharedPreferencesEncryptedProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.module = module;
    this.sharedPreferencesLegacyProvider = sharedPreferencesLegacyProvider;
    this.sharedPreferencesEncryptedProvider = sharedPreferencesEncryptedProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLoginPreferences(module, sharedPreferencesLegacyProvider.get(), sharedPreferencesEncryptedProvider.get(), cryptoServiceProvider.get());
  }

  public static ApplicationModule_ProvideLoginPreferencesFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesLegacyProvider,
      Provider<SharedPreferences> sharedPreferencesEncryptedProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new ApplicationModule_ProvideLoginPreferencesFactory(module, sharedPreferencesLegacyProvider, sharedPreferencesEncryptedProvider, cryptoServiceProvider);
  }

  public static SharedPreferences provideLoginPreferences(ApplicationModule instance,
      SharedPreferences sharedPreferencesLegacy, SharedPreferences sharedPreferencesEncrypted,
      CryptoService cryptoService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPreferences(sharedPreferencesLegacy, sharedPreferencesEncrypted, cryptoService));
  }
}
