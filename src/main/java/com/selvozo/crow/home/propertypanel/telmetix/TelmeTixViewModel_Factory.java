/*
 * Produces TelmeTixViewModel instances from a PanelRepository provider: get() asks the provider
 * for a repository and passes it to newInstance, which calls the constructor.
 */
package com.selvozo.crow.home.propertypanel.telmetix;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TelmeTixViewModel whenever one is requested.
 */
public final class TelmeTixViewModel_Factory implements Factory<TelmeTixViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public TelmeTixViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public TelmeTixViewModel get() {
    return newInstance(panelRepositoryProvider.get());
  }

  public static TelmeTixViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new TelmeTixViewModel_Factory(panelRepositoryProvider);
  }

  /**
   * Static, so callers already holding a PanelRepository can build the view model without a
   * provider; each call returns a new view model.
   */
  public static TelmeTixViewModel newInstance(PanelRepository panelRepository) {
    return new TelmeTixViewModel(panelRepository);
  }
}
