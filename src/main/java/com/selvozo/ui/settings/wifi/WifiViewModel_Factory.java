/*
 * Creates WifiViewModel instances for Dagger from two stored providers, one for PanelService and
 * one for PanelRepository. Each get() asks both providers and passes the results to newInstance,
 * which only runs the constructor, so each get() returns a new view model. create is a static form
 * of the constructor.
 */
package com.selvozo.ui.settings.wifi;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.PanelService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WifiViewModel_Factory implements Factory<WifiViewModel> {
  private final Provider<PanelService> panelServiceProvider;

  private final Provider<PanelRepository> panelRepositoryProvider;

  public WifiViewModel_Factory(Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    this.panelServiceProvider = panelServiceProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public WifiViewModel get() {
    // Java evaluates the arguments left to right, so PanelService is fetched before
    // PanelRepository, and if the first fetch throws, the second is never made.
    return newInstance(panelServiceProvider.get(), panelRepositoryProvider.get());
  }

  public static WifiViewModel_Factory create(Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    return new WifiViewModel_Factory(panelServiceProvider, panelRepositoryProvider);
  }

  public static WifiViewModel newInstance(PanelService panelService,
      PanelRepository panelRepository) {
    return new WifiViewModel(panelService, panelRepository);
  }
}
