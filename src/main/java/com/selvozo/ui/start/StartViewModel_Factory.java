package com.selvozo.ui.start;

import com.selvozo.repository.PanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  public StartViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
  }

  @Override
  public StartViewModel get() {
    // A PanelRepository is requested from the provider each time a view model is built.
    return newInstance(panelRepositoryProvider.get());
  }

  public static StartViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider) {
    return new StartViewModel_Factory(panelRepositoryProvider);
  }

  // Builds the view model from a repository already at hand, without a provider.
  public static StartViewModel newInstance(PanelRepository panelRepository) {
    return new StartViewModel(panelRepository);
  }
}
