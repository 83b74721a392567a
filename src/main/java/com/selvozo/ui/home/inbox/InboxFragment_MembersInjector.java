/*
 * Fills the translationService field of an InboxFragment that already exists. injectMembers takes
 * a TranslationService from the held Provider and hands it to the static setter, which callers
 * holding a service can also invoke directly.
 */
package com.selvozo.ui.home.inbox;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  public InboxFragment_MembersInjector(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<TranslationService> translationServiceProvider) {
    return new InboxFragment_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The provider is queried on each call, so whether fragments share one service depends on that
    // provider.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(InboxFragment instance,
      TranslationService translationService) {
    // Plain field assignment, so whatever value is passed, null included, is stored.
    instance.translationService = translationService;
  }
}
