/*
 * Fills the translate field of a PropertyPanelView that something else constructed, taking the
 * TranslationService from a provider at injection time rather than when the injector is built.
 */
package com.selvozo.crow.home.propertypanel;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyPanelView_MembersInjector implements MembersInjector<PropertyPanelView> {
  private final Provider<TranslationService> translationServiceProvider;

  public PropertyPanelView_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<PropertyPanelView> create(
      Provider<TranslationService> translationServiceProvider) {
    return new PropertyPanelView_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(PropertyPanelView instance) {
    // The provider is asked on every call, so injecting twice may hand over a different instance,
    // depending on how the provider scopes it.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(PropertyPanelView instance,
      TranslationService translationService) {
    instance.translate = translationService;
  }
}
