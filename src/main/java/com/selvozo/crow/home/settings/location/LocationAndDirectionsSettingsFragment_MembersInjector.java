/*
 * Injects three fields into a LocationAndDirectionsSettingsFragment created elsewhere: a view
 * model factory, a TranslationService and a LoggingService. injectMembers reads each provider once
 * per call and hands the value to the matching static setter. As a result, each field is written
 * once per injection and overwritten if injection runs again.
 */
package com.selvozo.crow.home.settings.location;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAndDirectionsSettingsFragment_MembersInjector implements MembersInjector<LocationAndDirectionsSettingsFragment> {
  /**
   * This provides the factory interface rather than the view model, because building the view
   * model needs a panel code, which the factory's create method receives as an argument at call
   * time.
   */
  private final Provider<LocationAndDirectionsSettingsViewModel.Factory> locationAndDirectionsViewModelFactoryProvider;

  private final Provider<TranslationService> getTranslationProvider;

  private final Provider<LoggingService> logProvider;

  public LocationAndDirectionsSettingsFragment_MembersInjector(
      Provider<LocationAndDirectionsSettingsViewModel.Factory> locationAndDirectionsViewModelFactoryProvider,
      Provider<TranslationService> getTranslationProvider,
      Provider<LoggingService> logProvider) {
    this.locationAndDirectionsViewModelFactoryProvider = locationAndDirectionsViewModelFactoryProvider;
    this.getTranslationProvider = getTranslationProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<LocationAndDirectionsSettingsFragment> create(
      Provider<LocationAndDirectionsSettingsViewModel.Factory> locationAndDirectionsViewModelFactoryProvider,
      Provider<TranslationService> getTranslationProvider,
      Provider<LoggingService> logProvider) {
    return new LocationAndDirectionsSettingsFragment_MembersInjector(locationAndDirectionsViewModelFactoryProvider, getTranslationProvider, logProvider);
  }

  @Override
  public void injectMembers(LocationAndDirectionsSettingsFragment instance) {
    injectLocationAndDirectionsViewModelFactory(instance, locationAndDirectionsViewModelFactoryProvider.get());
    injectGetTranslation(instance, getTranslationProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Like the other two setters, this writes the field directly and needs no provider, so a caller
   * already holding a factory can set it alone.
   */
  public static void injectLocationAndDirectionsViewModelFactory(
      LocationAndDirectionsSettingsFragment instance,
      LocationAndDirectionsSettingsViewModel.Factory locationAndDirectionsViewModelFactory) {
    instance.locationAndDirectionsViewModelFactory = locationAndDirectionsViewModelFactory;
  }

  public static void injectGetTranslation(LocationAndDirectionsSettingsFragment instance,
      TranslationService getTranslation) {
    instance.getTranslation = getTranslation;
  }

  public static void injectLog(LocationAndDirectionsSettingsFragment instance,
      LoggingService log) {
    instance.log = log;
  }
}
