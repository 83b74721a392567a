/*
 * Supplies a VolleyService by resolving a Context, a Login and a LoggingService and passing them
 * to ApplicationModule.provideVolleyService. get() resolves the three providers left to right, and
 * the static helper calls the module and rejects a null result.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.LoggingService;
import com.selvozo.services.Login;
import com.selvozo.services.actuals.VolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, an instance can be passed wherever a Provider<VolleyService>
 * is expected, as several other factories in this package take one.
 */
public final class ApplicationModule_ProvideVolleyServiceFactory implements Factory<VolleyService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Login> loginServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public ApplicationModule_ProvideVolleyServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public VolleyService get() {
    // No result is cached here, so each get() asks all three providers again and runs
    // provideVolleyService anew.
    return provideVolleyService(module, contextProvider.get(), loginServiceProvider.get(), loggingServiceProvider.get());
  }

  public static ApplicationModule_ProvideVolleyServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new ApplicationModule_ProvideVolleyServiceFactory(module, contextProvider, loginServiceProvider, loggingServiceProvider);
  }

  public static VolleyService provideVolleyService(ApplicationModule instance, Context context,
      Login loginService, LoggingService loggingService) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyService(context, loginService, loggingService));
  }
}
