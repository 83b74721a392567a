/*
 * Creates LocksViewModel objects from a caller-supplied list of LockItemModel plus three services
 * drawn from Providers held since construction: the panel repository, the translation service and
 * the panel service. get pairs the runtime list with freshly fetched services, while newInstance
 * takes all four values ready-made.
 */
package com.selvozo.crow.home.products.locks;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.PanelService;
import com.selvozo.services.TranslationService;

import java.util.List;

import javax.inject.Provider;

public final class LocksViewModel_Factory {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<PanelService> panelServiceProvider;

  public LocksViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.panelServiceProvider = panelServiceProvider;
  }

  public LocksViewModel get(List<LockItemModel> source) {
    // The providers are read in the same order that newInstance declares its parameters. A new
    // service parameter needs a field, a constructor argument, a create argument and a slot here.
    return newInstance(source, panelRepositoryProvider.get(), translationServiceProvider.get(), panelServiceProvider.get());
  }

  public static LocksViewModel_Factory create(Provider<PanelRepository> panelRepositoryProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<PanelService> panelServiceProvider) {
    return new LocksViewModel_Factory(panelRepositoryProvider, translationServiceProvider, panelServiceProvider);
  }

  public static LocksViewModel newInstance(List<LockItemModel> source,
      PanelRepository panelRepository, TranslationService translationService,
      PanelService panelService) {
    return new LocksViewModel(source, panelRepository, translationService, panelService);
  }
}
