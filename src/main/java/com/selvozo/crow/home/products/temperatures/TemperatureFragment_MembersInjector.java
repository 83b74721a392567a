/*
 * Fills the translation and logging fields of an existing TemperatureFragment. Unlike the other
 * fragments' injectors it sets no view model factory. It stores just two providers and fetches one
 * value from each inside injectMembers.
 */
package com.selvozo.crow.home.products.temperatures;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector implements MembersInjector<TemperatureFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LoggingService> logProvider;

  public TemperatureFragment_MembersInjector(Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> logProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<TemperatureFragment> create(
      Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> logProvider) {
    return new TemperatureFragment_MembersInjector(translationServiceProvider, logProvider);
  }

  @Override
  public void injectMembers(TemperatureFragment instance) {
    injectTranslationService(instance, translationServiceProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Both setters write fields of TemperatureFragment from outside that class, so those fields must
   * be non-private and this class must share their package.
   */
  public static void injectTranslationService(TemperatureFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  public static void injectLog(TemperatureFragment instance, LoggingService log) {
    instance.log = log;
  }
}
