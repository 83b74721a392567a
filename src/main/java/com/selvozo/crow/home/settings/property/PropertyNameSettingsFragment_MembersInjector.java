/*
 * Fills a PropertyNameSettingsFragment's getTranslation and log fields from two providers held
 * since construction. injectMembers asks each provider for a value only when it runs, translation
 * first and then logging. Each value is handed to a static method that writes one field directly.
 * Those static methods need no injector instance, so they can also set a field alone.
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
public final class PropertyNameSettingsFragment_MembersInjector implements MembersInjector<PropertyNameSettingsFragment> {
  private final Provider<TranslationService> getTranslationProvider;

  private final Provider<LoggingService> logProvider;

  public PropertyNameSettingsFragment_MembersInjector(
      Provider<TranslationService> getTranslationProvider, Provider<LoggingService> logProvider) {
    this.getTranslationProvider = getTranslationProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<PropertyNameSettingsFragment> create(
      Provider<TranslationService> getTranslationProvider, Provider<LoggingService> logProvider) {
    return new PropertyNameSettingsFragment_MembersInjector(getTranslationProvider, logProvider);
  }

  @Override
  public void injectMembers(PropertyNameSettingsFragment instance) {
    injectGetTranslation(instance, getTranslationProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectGetTranslation(PropertyNameSettingsFragment instance,
      TranslationService getTranslation) {
    // Plain field write, so the fragment's field must be visible from this package, and a null
    // argument is stored as given.
    instance.getTranslation = getTranslation;
  }

  public static void injectLog(PropertyNameSettingsFragment instance, LoggingService log) {
    instance.log = log;
  }
}
