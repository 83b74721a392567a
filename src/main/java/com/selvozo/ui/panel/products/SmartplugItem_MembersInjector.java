/*
 * Fills a SmartplugItem's injected fields from two Dagger providers: injectMembers takes a
 * TranslationService and a PanelService and writes each one in turn. The translation field is
 * written through ItemBase_MembersInjector, while the panelService field is set directly by this
 * class.
 */
package com.selvozo.ui.panel.products;

import com.selvozo.services.PanelService;
import com.selvozo.services.TranslationService;
import com.selvozo.ui.controls.ItemBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartplugItem_MembersInjector implements MembersInjector<SmartplugItem> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  public SmartplugItem_MembersInjector(
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
  }

  public static MembersInjector<SmartplugItem> create(
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    return new SmartplugItem_MembersInjector(translationServiceProvider, panelServiceProvider);
  }

  @Override
  public void injectMembers(SmartplugItem instance) {
    // The field written through ItemBase_MembersInjector is set first, then the item's own
    // panelService.
    ItemBase_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
    injectPanelService(instance, panelServiceProvider.get());
  }

  /**
   * Plain field write with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectPanelService(SmartplugItem instance, PanelService panelService) {
    instance.panelService = panelService;
  }
}
