package com.selvozo.common.arming;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.PanelService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ArmingViewModel. It holds providers rather than instances, so the repository
 * and service are resolved only when a view model is built.
 */
public final class ArmingViewModel_Factory implements Factory<ArmingViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<PanelService> panelServiceProvider;

  public ArmingViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider,
      Provider<PanelService> panelServiceProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.panelServiceProvider = panelServiceProvider;
  }

  @Override
  public ArmingViewModel get() {
    return newInstance(panelRepositoryProvider.get(), panelServiceProvider.get());
  }

  public static ArmingViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<PanelService> panelServiceProvider) {
    return new ArmingViewModel_Factory(panelRepositoryProvider, panelServiceProvider);
  }

  /**
   * Static entry point so a caller that already holds both instances can build the view model
   * without providers.
   */
  public static ArmingViewModel newInstance(PanelRepository panelRepository,
      PanelService panelService) {
    return new ArmingViewModel(panelRepository);
  }
}
