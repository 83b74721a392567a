/*
 * Puts a TranslationService into the getTranslation field of a SettingsFragment built elsewhere;
 * the provider is read once per injectMembers call and the value goes through the static setter.
 */
package com.selvozo.crow.home.settings;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<TranslationService> getTranslationProvider;

  public SettingsFragment_MembersInjector(
      Provider<TranslationService> getTranslationProvider) {
    this.getTranslationProvider = getTranslationProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<TranslationService> getTranslationProvider) {
    return new SettingsFragment_MembersInjector(getTranslationProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectGetTranslation(instance, getTranslationProvider.get());
  }

  /**
   * Writes the field directly and can be called without the injector when a TranslationService is
   * already available.
   */
  public static void injectGetTranslation(SettingsFragment instance,
      TranslationService getTranslation) {
    instance.getTranslation = getTranslation;
  }
}
