/*
 * Builds EvdavoViewModel instances where the caller supplies the Smartplug list at creation time
 * and the PanelRepository comes from the graph through a stored Provider.
 */
package com.selvozo.crow.home.products.evdavo;

import com.selvozo.models.Smartplug;
import com.selvozo.repository.PanelRepository;

import java.util.List;

import javax.inject.Provider;

public final class EvdavoViewModel_Factory {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public EvdavoViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  /**
   * The source list is passed through untouched; only the repository is fetched here, once per
   * call to get.
   */
  public EvdavoViewModel get(List<Smartplug> source) {
    return newInstance(source, panelRepositoryProvider.get());
  }

  public static EvdavoViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new EvdavoViewModel_Factory(panelRepositoryProvider);
  }

  /**
   * Argument order must match EvdavoViewModel's constructor.
   */
  public static EvdavoViewModel newInstance(List<Smartplug> source,
      PanelRepository panelRepository) {
    return new EvdavoViewModel(source, panelRepository);
  }
}
