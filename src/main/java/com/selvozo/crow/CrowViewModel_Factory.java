/*
 * Supplies CrowViewModel objects to Dagger. Only the repository provider is stored, so get() asks
 * it for a PanelRepository on each call and hands that to newInstance, which just calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.selvozo.crow;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrowViewModel_Factory implements Factory<CrowViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public CrowViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public CrowViewModel get() {
    return newInstance(panelRepositoryProvider.get());
  }

  public static CrowViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new CrowViewModel_Factory(panelRepositoryProvider);
  }

  public static CrowViewModel newInstance(PanelRepository panelRepository) {
    return new CrowViewModel(panelRepository);
  }
}
