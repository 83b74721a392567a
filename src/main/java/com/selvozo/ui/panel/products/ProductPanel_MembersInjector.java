/*
 * Dagger MembersInjector for ProductPanel: create wraps a TranslationService provider, and
 * injectMembers takes one value from it and writes it into the panel's package-visible
 * translationService field.
 */
package com.selvozo.ui.panel.products;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPanel_MembersInjector implements MembersInjector<ProductPanel> {
  private final Provider<TranslationService> translationServiceProvider;

  public ProductPanel_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<ProductPanel> create(
      Provider<TranslationService> translationServiceProvider) {
    return new ProductPanel_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(ProductPanel instance) {
    // get() is called on each injection, so whether panels share a TranslationService depends on
    // how that binding is scoped.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(ProductPanel instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
