/*
 * Builds SettingsViewModel from two repository providers: get() reads both providers and forwards
 * the results to newInstance, which calls the two-argument constructor.
 */
package com.selvozo.crow.home.settings;

import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are asked again on every call, so each SettingsViewModel gets whatever
    // instances the providers hand out at that moment, panel repository first and settings
    // repository second, as the constructor expects.
    return newInstance(panelRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(panelRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories and need no providers.
   */
  public static SettingsViewModel newInstance(PanelRepository panelRepository,
      SettingsRepository settingsRepository) {
    return new SettingsViewModel(panelRepository, settingsRepository);
  }
}
