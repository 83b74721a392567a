/*
 * Sets the translationService field on a TelmeTixFragment the injector did not build:
 * injectMembers pulls a TranslationService from the held provider and passes it to the static
 * setter.
 */
package com.selvozo.crow.home.propertypanel.telmetix;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmeTixFragment_MembersInjector implements MembersInjector<TelmeTixFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  public TelmeTixFragment_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<TelmeTixFragment> create(
      Provider<TranslationService> translationServiceProvider) {
    return new TelmeTixFragment_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(TelmeTixFragment instance) {
    injectTranslationService(instance, translationServiceProvider.get());
  }

  /**
   * Usable on its own when a TranslationService is already at hand; it writes the field directly,
   * so the field must stay visible within this package.
   */
  public static void injectTranslationService(TelmeTixFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
