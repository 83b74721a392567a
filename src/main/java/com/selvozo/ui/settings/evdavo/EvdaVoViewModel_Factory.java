/*
 * Dagger factory for EvdaVoViewModel. create keeps a SettingsService provider and a PanelService
 * provider. get() takes one value from each and builds a new view model through newInstance, so
 * every call returns a separate EvdaVoViewModel.
 */
package com.selvozo.ui.settings.evdavo;

import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvdaVoViewModel_Factory implements Factory<EvdaVoViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  /**
   * Providers are stored unread; no dependency is fetched until get() is called.
   */
  public EvdaVoViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
  }

  @Override
  public EvdaVoViewModel get() {
    // The settings service is fetched before the panel service, matching newInstance's parameter
    // order.
    return newInstance(settingsServiceProvider.get(), panelServiceProvider.get());
  }

  public static EvdaVoViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    return new EvdaVoViewModel_Factory(settingsServiceProvider, panelServiceProvider);
  }

  /**
   * Argument order must match the EvdaVoViewModel constructor; change both together.
   */
  public static EvdaVoViewModel newInstance(SettingsService settingsService,
      PanelService panelService) {
    return new EvdaVoViewModel(settingsService, panelService);
  }
}
