/*
 * Supplies the encrypted login SharedPreferences by passing a Context and a LoggingService to
 * ApplicationModule.provideLoginPreferencesEncrypted. get() resolves both providers, and the
 * static helper calls the module and fails on a null result.
 */
package com.selvozo.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvozo.services.LoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Several factories here produce SharedPreferences, so which one a consumer receives depends on
 * which provider is wired in, not on the type alone.
 */
public final class ApplicationModule_ProvideLoginPreferencesEncryptedFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public ApplicationModule_ProvideLoginPreferencesEncryptedFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<LoggingService> loggingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved before the logging service, following Java's left-to-right argument
    // order.
    return provideLoginPreferencesEncrypted(module, contextProvider.get(), loggingServiceProvider.get());
  }

  public static ApplicationModule_ProvideLoginPreferencesEncryptedFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new ApplicationModule_ProvideLoginPreferencesEncryptedFactory(module, contextProvider, loggingServiceProvider);
  }

  public static SharedPreferences provideLoginPreferencesEncrypted(ApplicationModule instance,
      Context context, LoggingService loggingService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPreferencesEncrypted(context, loggingService));
  }
}
