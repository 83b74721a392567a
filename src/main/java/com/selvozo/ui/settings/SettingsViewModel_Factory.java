/*
 * Dagger factory for SettingsViewModel, which needs a Login, a SettingsService, a PanelRepository
 * and a PanelService. create stores one provider for each dependency. get() draws a value from
 * each provider and passes all four to newInstance, which calls the constructor, so each get()
 * returns a new view model.
 */
package com.selvozo.ui.settings;

import com.selvozo.repository.PanelRepository;
import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Login> loginProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<PanelService> panelServiceProvider;

  public SettingsViewModel_Factory(Provider<Login> loginProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<PanelService> panelServiceProvider) {
    this.loginProvider = loginProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.panelServiceProvider = panelServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Values are fetched in constructor order. A scoped provider returns its shared instance,
    // while an unscoped one builds a fresh dependency on each call.
    return newInstance(loginProvider.get(), settingsServiceProvider.get(), panelRepositoryProvider.get(), panelServiceProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Login> loginProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<PanelService> panelServiceProvider) {
    return new SettingsViewModel_Factory(loginProvider, settingsServiceProvider, panelRepositoryProvider, panelServiceProvider);
  }

  /**
   * Parameter order mirrors the SettingsViewModel constructor. If that signature changes, this
   * method and get() must change to match it.
   */
  public static SettingsViewModel newInstance(Login login, SettingsService settingsService,
      PanelRepository panelRepository, PanelService panelService) {
    return new SettingsViewModel(login, settingsService, panelRepository, panelService);
  }
}
