/*
 * Fills the two injected fields of a CrowMessageFragment, which are the factory for its view model
 * and the translation service, acting as a Dagger MembersInjector. Each injectMembers call draws
 * one instance from each held provider and passes it to the matching static setter. The setters
 * can also be called on their own.
 */
package com.selvozo.crow.home.inbox.message;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowMessageFragment_MembersInjector implements MembersInjector<CrowMessageFragment> {
  /**
   * Provides a factory rather than a view model, since building a CrowMessageViewModel takes a
   * message id, title and position that this injector does not have.
   */
  private final Provider<CrowMessageViewModel.Factory> messageViewModelFactoryProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public CrowMessageFragment_MembersInjector(
      Provider<CrowMessageViewModel.Factory> messageViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<CrowMessageFragment> create(
      Provider<CrowMessageViewModel.Factory> messageViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new CrowMessageFragment_MembersInjector(messageViewModelFactoryProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(CrowMessageFragment instance) {
    // Neither setter reads the other field, so these two calls could run in either order with the
    // same result.
    injectMessageViewModelFactory(instance, messageViewModelFactoryProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectMessageViewModelFactory(CrowMessageFragment instance,
      CrowMessageViewModel.Factory messageViewModelFactory) {
    instance.messageViewModelFactory = messageViewModelFactory;
  }

  public static void injectTranslationService(CrowMessageFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
