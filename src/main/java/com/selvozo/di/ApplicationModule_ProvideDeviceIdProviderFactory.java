/*
 * Supplies a DeviceIdProvider by resolving the Context provider and handing the result to
 * ApplicationModule.provideDeviceIdProvider, with a non-null check on what the module returns.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeviceIdProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // The Context is fetched on every get(), and the module method runs each time, so this factory
    // holds no instance.
    return provideDeviceIdProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceIdProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeviceIdProviderFactory(module, contextProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdProvider(context));
  }
}
