/*
 * Fills the three dependency fields of a WidgetService (panelService, login, translationService)
 * from three held providers. injectMembers calls each provider once and passes the results to the
 * static setters, which also serve callers that already hold the objects. The setters are
 * independent, so any one field can be set alone.
 */
package com.selvozo.widgets;

import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
  private final Provider<PanelService> panelServiceProvider;

  private final Provider<Login> loginProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public WidgetService_MembersInjector(Provider<PanelService> panelServiceProvider,
      Provider<Login> loginProvider, Provider<TranslationService> translationServiceProvider) {
    this.panelServiceProvider = panelServiceProvider;
    this.loginProvider = loginProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<WidgetService> create(Provider<PanelService> panelServiceProvider,
      Provider<Login> loginProvider, Provider<TranslationService> translationServiceProvider) {
    return new WidgetService_MembersInjector(panelServiceProvider, loginProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(WidgetService instance) {
    // Fields are set in a fixed order: panel service, then login, then translation service. If a
    // provider throws partway, the earlier fields stay set and the later ones keep their previous
    // values.
    injectPanelService(instance, panelServiceProvider.get());
    injectLogin(instance, loginProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectPanelService(WidgetService instance, PanelService panelService) {
    // Each setter only assigns a field; it neither checks for null nor guards against overwriting
    // a value set earlier.
    instance.panelService = panelService;
  }

  public static void injectLogin(WidgetService instance, Login login) {
    instance.login = login;
  }

  public static void injectTranslationService(WidgetService instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
