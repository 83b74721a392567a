/*
 * Sets an ArmView's translationService field from a single provider. injectMembers reads the
 * provider on each call and passes the value to injectTranslationService. That static method
 * writes the field directly and can also be called on its own with any value, null included.
 */
package com.selvozo.crow.view;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmView_MembersInjector implements MembersInjector<ArmView> {
  private final Provider<TranslationService> translationServiceProvider;

  public ArmView_MembersInjector(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<ArmView> create(
      Provider<TranslationService> translationServiceProvider) {
    return new ArmView_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(ArmView instance) {
    // The provider is read at injection time, so each call may supply a different instance if the
    // provider makes new ones.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(ArmView instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
