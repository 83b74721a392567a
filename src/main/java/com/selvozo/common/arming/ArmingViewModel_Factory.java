package com.selvozo.common.arming;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ArmingViewModel. It holds a provider rather than an instance, so the repository
 * is resolved only when a view model is built.
 */
public final class ArmingViewModel_Factory implements Factory<ArmingViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public ArmingViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public ArmingViewModel get() {
    return newInstance(panelRepositoryProvider.get());
  }

  public static ArmingViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new ArmingViewModel_Factory(panelRepositoryProvider);
  }

  /**
   * Static entry point so a caller that already holds the repository can build the view model
   * without providers.
   */
  public static ArmingViewModel newInstance(PanelRepository panelRepository) {
    return new ArmingViewModel(panelRepository);
  }
}
