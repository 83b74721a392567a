/*
 * Builds CrowHistoryViewModel instances for Dagger, each constructed with a PanelRepository from
 * the held provider. get() fetches the repository at call time and passes it to the static
 * newInstance. newInstance performs just the constructor call, which lets callers supply a
 * repository without a provider.
 */
package com.selvozo.crow.home.products.history;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrowHistoryViewModel_Factory implements Factory<CrowHistoryViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public CrowHistoryViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public CrowHistoryViewModel get() {
    return newInstance(panelRepositoryProvider.get());
  }

  public static CrowHistoryViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new CrowHistoryViewModel_Factory(panelRepositoryProvider);
  }

  public static CrowHistoryViewModel newInstance(PanelRepository panelRepository) {
    return new CrowHistoryViewModel(panelRepository);
  }
}
