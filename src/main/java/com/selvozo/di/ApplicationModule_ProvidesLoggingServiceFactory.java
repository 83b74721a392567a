/*
 * Supplies a LoggingService by passing a resolved Context to
 * ApplicationModule.providesLoggingService and checking that the result is not null.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.LoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLoggingServiceFactory implements Factory<LoggingService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLoggingServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingService get() {
    // Runs the module method on every call. The factory keeps no instance, so sharing one
    // LoggingService has to be arranged outside this class.
    return providesLoggingService(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLoggingServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLoggingServiceFactory(module, contextProvider);
  }

  public static LoggingService providesLoggingService(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingService(context));
  }
}
