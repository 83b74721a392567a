/*
 * Fills the two injected fields of an EvdavoFragment that already exists, taking each value from
 * its own Provider held since construction. The constructor and create only store the providers,
 * and no value is fetched until injectMembers runs. injectMembers calls get() on each provider
 * once per fragment and passes the result to the matching static setter. The static setters can
 * also be called on their own with a ready value, which skips the providers.
 */
package com.selvozo.crow.home.products.evdavo;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns both fields directly from another class in the same package. Those fields therefore
 * cannot be private in EvdavoFragment.
 */
public final class EvdavoFragment_MembersInjector implements MembersInjector<EvdavoFragment> {
  private final Provider<EvdavoViewModel.Factory> evdavoViewModelFactoryProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public EvdavoFragment_MembersInjector(
      Provider<EvdavoViewModel.Factory> evdavoViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.evdavoViewModelFactoryProvider = evdavoViewModelFactoryProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<EvdavoFragment> create(
      Provider<EvdavoViewModel.Factory> evdavoViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new EvdavoFragment_MembersInjector(evdavoViewModelFactoryProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(EvdavoFragment instance) {
    // The providers are asked again on every injectMembers call; whether the same object comes
    // back depends on how each provider is bound.
    injectEvdavoViewModelFactory(instance, evdavoViewModelFactoryProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectEvdavoViewModelFactory(EvdavoFragment instance,
      EvdavoViewModel.Factory evdavoViewModelFactory) {
    instance.evdavoViewModelFactory = evdavoViewModelFactory;
  }

  public static void injectTranslationService(EvdavoFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
