/*
 * Builds LocationAndDirectionsSettingsViewModel from a caller-supplied panel code plus three
 * dependencies taken from providers. It does not implement Dagger's Factory, because get needs the
 * panel code as an argument. LocationAndDirectionsSettingsViewModel_Factory_Impl wraps it to serve
 * the view model's Factory interface.
 */
package com.selvozo.crow.home.settings.location;

import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.Login;

import javax.inject.Provider;

public final class LocationAndDirectionsSettingsViewModel_Factory {
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Login> loginProvider;

  public LocationAndDirectionsSettingsViewModel_Factory(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Login> loginProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loginProvider = loginProvider;
  }

  /**
   * The panel code passes through unchanged as the first constructor argument. The repositories
   * and Login are fetched from their providers on each call, so two view models for the same code
   * share those instances only if the providers return the same ones.
   */
  public LocationAndDirectionsSettingsViewModel get(String panelCode) {
    return newInstance(panelCode, panelRepositoryProvider.get(), settingsRepositoryProvider.get(), loginProvider.get());
  }

  public static LocationAndDirectionsSettingsViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Login> loginProvider) {
    return new LocationAndDirectionsSettingsViewModel_Factory(panelRepositoryProvider, settingsRepositoryProvider, loginProvider);
  }

  public static LocationAndDirectionsSettingsViewModel newInstance(String panelCode,
      PanelRepository panelRepository, SettingsRepository settingsRepository, Login login) {
    return new LocationAndDirectionsSettingsViewModel(panelCode, panelRepository, settingsRepository, login);
  }
}
