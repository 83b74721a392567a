/*
 * Fills the translationService field of a TitleBar that already exists. injectMembers takes a
 * TranslationService from the held Provider and passes it to the static setter, which callers
 * holding a service can also use directly.
 */
package com.selvozo.ui.controls;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleBar_MembersInjector implements MembersInjector<TitleBar> {
  private final Provider<TranslationService> translationServiceProvider;

  public TitleBar_MembersInjector(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<TitleBar> create(
      Provider<TranslationService> translationServiceProvider) {
    return new TitleBar_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(TitleBar instance) {
    // The provider is asked anew on each call, so whether title bars share one service depends on
    // that provider.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(TitleBar instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
