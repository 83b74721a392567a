/*
 * Sets the translationService field of a CrowInboxFragment from a Provider, acting as a Dagger
 * MembersInjector. The injector holds only the provider. Each injectMembers call asks it for an
 * instance and hands that to the static injectTranslationService, which can also be called
 * directly when a service is already at hand.
 */
package com.selvozo.crow.home.inbox;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowInboxFragment_MembersInjector implements MembersInjector<CrowInboxFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  public CrowInboxFragment_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<CrowInboxFragment> create(
      Provider<TranslationService> translationServiceProvider) {
    return new CrowInboxFragment_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(CrowInboxFragment instance) {
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(CrowInboxFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
