/*
 * Fills the translationService field of a Slider that already exists. injectMembers takes a
 * TranslationService from the held Provider and hands it to the static setter, which can also be
 * called directly with a service.
 */
package com.selvozo.ui.controls;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Slider_MembersInjector implements MembersInjector<Slider> {
  private final Provider<TranslationService> translationServiceProvider;

  public Slider_MembersInjector(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<Slider> create(
      Provider<TranslationService> translationServiceProvider) {
    return new Slider_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(Slider instance) {
    // Each call queries the provider again, so sharing of the service across sliders depends on
    // the provider.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(Slider instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
