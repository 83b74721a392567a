/*
 * Sets the login, panel service and translation service fields of a ProductLists instance. Unlike
 * the fragment injectors, it writes every field through its own static helpers instead of
 * delegating to BaseFragment_MembersInjector. injectMembers resolves each provider once per call
 * and passes the result to the matching helper.
 */
package com.selvozo.ui.panel;

import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ProductLists}.
 */
public final class ProductLists_MembersInjector implements MembersInjector<ProductLists> {
  private final Provider<Login> loginProvider;

  private final Provider<PanelService> panelServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public ProductLists_MembersInjector(Provider<Login> loginProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.loginProvider = loginProvider;
    this.panelServiceProvider = panelServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  /**
   * Mirrors the constructor. All three parameter types differ, so a misordered call fails to
   * compile instead of wiring the wrong field.
   */
  public static MembersInjector<ProductLists> create(Provider<Login> loginProvider,
      Provider<PanelService> panelServiceProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new ProductLists_MembersInjector(loginProvider, panelServiceProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(ProductLists instance) {
    // Each provider is asked for a value on every injection, and the fields are written in
    // constructor order.
    injectLogin(instance, loginProvider.get());
    injectPanelService(instance, panelServiceProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  /**
   * Injects the login value into the login field of {@link ProductLists}.
   */
  public static void injectLogin(ProductLists instance, Login login) {
    // Each helper is a plain field assignment. It can set one field alone, overwriting any earlier
    // value, including with null.
    instance.login = login;
  }

  /**
   * Injects the panelService value into the panelService field of {@link ProductLists}.
   */
  public static void injectPanelService(ProductLists instance, PanelService panelService) {
    instance.panelService = panelService;
  }

  /**
   * Injects the translationService value into the translationService field of {@link
   * ProductLists}.
   */
  public static void injectTranslationService(ProductLists instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
