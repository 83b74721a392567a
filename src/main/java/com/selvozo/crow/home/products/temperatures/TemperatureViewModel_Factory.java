/*
 * Supplies TemperatureViewModel through the no-argument Factory interface. Every dependency, the
 * panel repository and the translation service, comes from a stored Provider. Callers pass nothing
 * at creation time, unlike the Evdavo and Locks factories, which take a list.
 */
package com.selvozo.crow.home.products.temperatures;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureViewModel_Factory implements Factory<TemperatureViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public TemperatureViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public TemperatureViewModel get() {
    // Each get() fetches both services again from their providers and builds a separate view
    // model; this factory caches nothing.
    return newInstance(panelRepositoryProvider.get(), translationServiceProvider.get());
  }

  public static TemperatureViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new TemperatureViewModel_Factory(panelRepositoryProvider, translationServiceProvider);
  }

  public static TemperatureViewModel newInstance(PanelRepository panelRepository,
      TranslationService translationService) {
    return new TemperatureViewModel(panelRepository, translationService);
  }
}
