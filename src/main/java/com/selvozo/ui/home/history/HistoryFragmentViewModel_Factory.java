/*
 * Builds HistoryFragmentViewModel instances for the dependency graph from a PanelService and a
 * PanelRepository. create wraps the two providers. get takes one value from each and passes them
 * to newInstance, which calls the constructor with the service first and the repository second.
 */
package com.selvozo.ui.home.history;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.PanelService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFragmentViewModel_Factory implements Factory<HistoryFragmentViewModel> {
  private final Provider<PanelService> panelServiceProvider;

  private final Provider<PanelRepository> panelRepositoryProvider;

  public HistoryFragmentViewModel_Factory(Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    this.panelServiceProvider = panelServiceProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public HistoryFragmentViewModel get() {
    // A new view model is constructed on every get. The providers decide whether the service and
    // repository arguments are reused between calls.
    return newInstance(panelServiceProvider.get(), panelRepositoryProvider.get());
  }

  public static HistoryFragmentViewModel_Factory create(
      Provider<PanelService> panelServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider) {
    return new HistoryFragmentViewModel_Factory(panelServiceProvider, panelRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * providers.
   */
  public static HistoryFragmentViewModel newInstance(PanelService panelService,
      PanelRepository panelRepository) {
    return new HistoryFragmentViewModel(panelService, panelRepository);
  }
}
