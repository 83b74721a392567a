/*
 * Fills a PlugWidgetProvider's login and translationService fields with values drawn from two held
 * providers. injectMembers fetches one value from each provider and writes them through the static
 * per-field setters, which can also be called alone with ready-made values.
 */
package com.selvozo.widgets;

import com.selvozo.services.Login;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlugWidgetProvider_MembersInjector implements MembersInjector<PlugWidgetProvider> {
  private final Provider<Login> loginProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public PlugWidgetProvider_MembersInjector(Provider<Login> loginProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.loginProvider = loginProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<PlugWidgetProvider> create(Provider<Login> loginProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new PlugWidgetProvider_MembersInjector(loginProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(PlugWidgetProvider instance) {
    // Login is written before the translation service; if the login provider throws,
    // translationService stays unset.
    injectLogin(instance, loginProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectLogin(PlugWidgetProvider instance, Login login) {
    // Plain field writes: both fields must be visible within this package, and null values pass
    // through unchecked.
    instance.login = login;
  }

  public static void injectTranslationService(PlugWidgetProvider instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
