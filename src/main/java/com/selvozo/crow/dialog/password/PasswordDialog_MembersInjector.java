/*
 * Fills the preferences and translationService fields of an existing PasswordDialog from two
 * providers. injectMembers pulls one value from each provider per call and writes it through the
 * static setters. Callers that already hold the values can call those setters directly.
 */
package com.selvozo.crow.dialog.password;

import com.selvozo.common.Preferences;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordDialog_MembersInjector implements MembersInjector<PasswordDialog> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public PasswordDialog_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<PasswordDialog> create(
      Provider<Preferences> preferencesProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new PasswordDialog_MembersInjector(preferencesProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(PasswordDialog instance) {
    // Preferences is assigned before translationService. Both providers are asked again on every
    // injection, so injecting the same dialog twice can overwrite the fields with whatever
    // instances the providers return then.
    injectPreferences(instance, preferencesProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectPreferences(PasswordDialog instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTranslationService(PasswordDialog instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
