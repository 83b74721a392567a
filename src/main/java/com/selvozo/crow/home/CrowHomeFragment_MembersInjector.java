/*
 * Fills the translationService and login fields of an existing CrowHomeFragment. injectMembers
 * asks each stored provider for a value and writes it through a static setter. The setters can
 * also be called on their own with values the caller already holds.
 */
package com.selvozo.crow.home;

import com.selvozo.services.Login;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowHomeFragment_MembersInjector implements MembersInjector<CrowHomeFragment> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<Login> loginProvider;

  public CrowHomeFragment_MembersInjector(Provider<TranslationService> translationServiceProvider,
      Provider<Login> loginProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<CrowHomeFragment> create(
      Provider<TranslationService> translationServiceProvider, Provider<Login> loginProvider) {
    return new CrowHomeFragment_MembersInjector(translationServiceProvider, loginProvider);
  }

  @Override
  public void injectMembers(CrowHomeFragment instance) {
    // translationService is assigned before login, and both providers are queried anew on every
    // injection.
    injectTranslationService(instance, translationServiceProvider.get());
    injectLogin(instance, loginProvider.get());
  }

  public static void injectTranslationService(CrowHomeFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  /**
   * Assigns the field directly, so a null login is stored as null.
   */
  public static void injectLogin(CrowHomeFragment instance, Login login) {
    instance.login = login;
  }
}
