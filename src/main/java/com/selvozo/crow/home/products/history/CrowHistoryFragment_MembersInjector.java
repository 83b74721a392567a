/*
 * Fills the translationService and log fields of a CrowHistoryFragment, acting as a Dagger
 * MembersInjector. injectMembers asks each held provider for one instance and passes it to the
 * matching static setter, the translation service first and then the logging service. The setters
 * can also be called alone when the instances are already at hand.
 */
package com.selvozo.crow.home.products.history;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowHistoryFragment_MembersInjector implements MembersInjector<CrowHistoryFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LoggingService> logProvider;

  public CrowHistoryFragment_MembersInjector(
      Provider<TranslationService> translationServiceProvider, Provider<LoggingService> logProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<CrowHistoryFragment> create(
      Provider<TranslationService> translationServiceProvider, Provider<LoggingService> logProvider) {
    return new CrowHistoryFragment_MembersInjector(translationServiceProvider, logProvider);
  }

  @Override
  public void injectMembers(CrowHistoryFragment instance) {
    injectTranslationService(instance, translationServiceProvider.get());
    // The two setters write separate fields, so swapping these calls would not change the result.
    injectLog(instance, logProvider.get());
  }

  public static void injectTranslationService(CrowHistoryFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  public static void injectLog(CrowHistoryFragment instance, LoggingService log) {
    instance.log = log;
  }
}
