/*
 * Fills the translationService field of an ItemBase that already exists. injectMembers takes a
 * TranslationService from the held Provider and passes it to the static setter, which callers
 * holding a service can also use directly.
 */
package com.selvozo.ui.controls;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemBase_MembersInjector implements MembersInjector<ItemBase> {
  private final Provider<TranslationService> translationServiceProvider;

  public ItemBase_MembersInjector(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<ItemBase> create(
      Provider<TranslationService> translationServiceProvider) {
    return new ItemBase_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(ItemBase instance) {
    // The provider is asked anew on each call, so whether ItemBase instances share one service
    // depends on that provider.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(ItemBase instance,
      TranslationService translationService) {
    // Writes the field directly, so a null service is stored as is.
    instance.translationService = translationService;
  }
}
