/*
 * Supplies a PushTokenService from a Login, a DeviceIdProvider and a VolleyService via
 * ApplicationModule.providePushTokenService. Unlike most factories in this package it takes no
 * Context. get() resolves the three providers, and the static helper calls the module and rejects
 * null.
 */
package com.selvozo.di;

import com.selvozo.services.Login;
import com.selvozo.services.actuals.PushTokenService;
import com.selvozo.services.actuals.VolleyService;
import com.selvozo.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePushTokenServiceFactory implements Factory<PushTokenService> {
  private final ApplicationModule module;

  private final Provider<Login> loginServiceProvider;

  /**
   * This field is a Provider of DeviceIdProvider, so calling get() on it yields the
   * DeviceIdProvider instance itself, not a device id.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<VolleyService> volleyServiceProvider;

  public ApplicationModule_ProvidePushTokenServiceFactory(ApplicationModule module,
      Provider<Login> loginServiceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<VolleyService> volleyServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.volleyServiceProvider = volleyServiceProvider;
  }

  @Override
  public PushTokenService get() {
    // Each get() re-resolves all three providers and calls the module again, because no instance
    // is kept here.
    return providePushTokenService(module, loginServiceProvider.get(), deviceIdProvider.get(), volleyServiceProvider.get());
  }

  public static ApplicationModule_ProvidePushTokenServiceFactory create(ApplicationModule module,
      Provider<Login> loginServiceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<VolleyService> volleyServiceProvider) {
    return new ApplicationModule_ProvidePushTokenServiceFactory(module, loginServiceProvider, deviceIdProvider, volleyServiceProvider);
  }

  public static PushTokenService providePushTokenService(ApplicationModule instance,
      Login loginService, DeviceIdProvider deviceIdProvider, VolleyService volleyService) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenService(loginService, deviceIdProvider, volleyService));
  }
}
