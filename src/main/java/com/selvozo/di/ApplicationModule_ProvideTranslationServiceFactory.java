/*
 * Supplies a TranslationService by resolving a Context, a VolleyService and a LoggingService and
 * passing them to ApplicationModule.provideTranslationService. get() does the resolving, while the
 * static provideTranslationService makes the module call and the null check; it can be used
 * directly when the instances already exist.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;
import com.selvozo.services.actuals.VolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslationServiceFactory implements Factory<TranslationService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VolleyService> volleyServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public ApplicationModule_ProvideTranslationServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<VolleyService> volleyServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.volleyServiceProvider = volleyServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public TranslationService get() {
    // Context is resolved first, then the volley service, then the logging service. An exception
    // from any provider propagates out of get() before the module is reached, and a successful
    // call runs the module again each time.
    return provideTranslationService(module, contextProvider.get(), volleyServiceProvider.get(), loggingServiceProvider.get());
  }

  public static ApplicationModule_ProvideTranslationServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<VolleyService> volleyServiceProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new ApplicationModule_ProvideTranslationServiceFactory(module, contextProvider, volleyServiceProvider, loggingServiceProvider);
  }

  public static TranslationService provideTranslationService(ApplicationModule instance,
      Context context, VolleyService volleyService, LoggingService loggingService) {
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // TranslationService.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationService(context, volleyService, loggingService));
  }
}
