/*
 * Fills the translationService field of a DalsaTroSettingsFragment from a Provider of
 * TranslationService that is kept since construction. injectMembers asks that provider for a value
 * on every call and hands it to the static injectTranslationService. Callers that already hold a
 * service can call injectTranslationService directly.
 */
package com.selvozo.ui.settings.dalsatro;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DalsaTroSettingsFragment_MembersInjector implements MembersInjector<DalsaTroSettingsFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  public DalsaTroSettingsFragment_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<DalsaTroSettingsFragment> create(
      Provider<TranslationService> translationServiceProvider) {
    return new DalsaTroSettingsFragment_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(DalsaTroSettingsFragment instance) {
    // The provider is asked on each call, so whether two fragments share one service depends on
    // the provider's scope.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(DalsaTroSettingsFragment instance,
      TranslationService translationService) {
    // The field is written directly, so it must be visible from this package, and a null argument
    // is stored as is.
    instance.translationService = translationService;
  }
}
