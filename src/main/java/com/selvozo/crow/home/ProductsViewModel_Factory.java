/*
 * Builds ProductsViewModel instances from a PanelRepository provider. get() queries the provider
 * on each call and passes the result to newInstance, so each call yields a new view model.
 */
package com.selvozo.crow.home;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public ProductsViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    return newInstance(panelRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new ProductsViewModel_Factory(panelRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, bypassing the
   * provider.
   */
  public static ProductsViewModel newInstance(PanelRepository panelRepository) {
    return new ProductsViewModel(panelRepository);
  }
}
