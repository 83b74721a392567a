/*
 * Fills a PropertySettingsFragment's log and getTranslation fields from two providers kept since
 * construction. Here the logging provider comes first, both in the constructor and create() and in
 * injectMembers, so positional arguments must follow that order. Each provider is read when
 * injectMembers runs. Each static inject method writes one field and can be used without an
 * instance.
 */
package com.selvozo.crow.home.settings.property;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySettingsFragment_MembersInjector implements MembersInjector<PropertySettingsFragment> {
  private final Provider<LoggingService> logProvider;

  private final Provider<TranslationService> getTranslationProvider;

  public PropertySettingsFragment_MembersInjector(Provider<LoggingService> logProvider,
      Provider<TranslationService> getTranslationProvider) {
    this.logProvider = logProvider;
    this.getTranslationProvider = getTranslationProvider;
  }

  public static MembersInjector<PropertySettingsFragment> create(
      Provider<LoggingService> logProvider, Provider<TranslationService> getTranslationProvider) {
    return new PropertySettingsFragment_MembersInjector(logProvider, getTranslationProvider);
  }

  @Override
  public void injectMembers(PropertySettingsFragment instance) {
    // Providers are read here, not when the injector is built.
    injectLog(instance, logProvider.get());
    injectGetTranslation(instance, getTranslationProvider.get());
  }

  public static void injectLog(PropertySettingsFragment instance, LoggingService log) {
    // A null argument is stored as given.
    instance.log = log;
  }

  public static void injectGetTranslation(PropertySettingsFragment instance,
      TranslationService getTranslation) {
    instance.getTranslation = getTranslation;
  }
}
