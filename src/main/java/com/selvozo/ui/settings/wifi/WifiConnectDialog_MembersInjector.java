/*
 * Sets the translationService field of a WifiConnectDialog from a Provider of TranslationService
 * that is stored at construction. Each injectMembers call fetches a value from that provider and
 * passes it to the static injectTranslationService. Code that already holds a service can call
 * injectTranslationService itself.
 */
package com.selvozo.ui.settings.wifi;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WifiConnectDialog_MembersInjector implements MembersInjector<WifiConnectDialog> {
  private final Provider<TranslationService> translationServiceProvider;

  public WifiConnectDialog_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<WifiConnectDialog> create(
      Provider<TranslationService> translationServiceProvider) {
    return new WifiConnectDialog_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(WifiConnectDialog instance) {
    // A fetch happens per call, so whether dialogs share one service depends on the provider's
    // scope.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(WifiConnectDialog instance,
      TranslationService translationService) {
    // The field is assigned directly and must be package-visible, and a null argument is stored
    // unchanged.
    instance.translationService = translationService;
  }
}
