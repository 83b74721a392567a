/*
 * Fills a SecurityQuestionsSettingsFragment's getTranslation and log fields from two providers
 * kept since construction. injectMembers reads the translation provider first and then the logging
 * one, and passes each value to a static setter. Each static setter assigns one field directly, so
 * the fragment's fields must be reachable from this package. The setters can also be called
 * without an injector.
 */
package com.selvozo.crow.home.settings.questions;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityQuestionsSettingsFragment_MembersInjector implements MembersInjector<SecurityQuestionsSettingsFragment> {
  private final Provider<TranslationService> getTranslationProvider;

  private final Provider<LoggingService> logProvider;

  public SecurityQuestionsSettingsFragment_MembersInjector(
      Provider<TranslationService> getTranslationProvider, Provider<LoggingService> logProvider) {
    this.getTranslationProvider = getTranslationProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<SecurityQuestionsSettingsFragment> create(
      Provider<TranslationService> getTranslationProvider, Provider<LoggingService> logProvider) {
    return new SecurityQuestionsSettingsFragment_MembersInjector(getTranslationProvider, logProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionsSettingsFragment instance) {
    // Values come from the providers at the moment of injection, not from the constructor.
    injectGetTranslation(instance, getTranslationProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectGetTranslation(SecurityQuestionsSettingsFragment instance,
      TranslationService getTranslation) {
    instance.getTranslation = getTranslation;
  }

  public static void injectLog(SecurityQuestionsSettingsFragment instance, LoggingService log) {
    // Stores the argument as given, null included.
    instance.log = log;
  }
}
