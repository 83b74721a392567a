/*
 * Builds SecurityQuestionsSettingsViewModel instances from providers of a PanelRepository, a
 * SettingsRepository and a Login. get() reads one value from each provider per call and hands them
 * to newInstance. newInstance always runs the constructor, so each get() returns a new view model,
 * while whether the dependencies are shared depends on what the providers return. create() only
 * stores the providers; newInstance is the path that needs no providers at all.
 */
package com.selvozo.crow.home.settings.questions;

import com.selvozo.repository.PanelRepository;
import com.selvozo.repository.SettingsRepository;
import com.selvozo.services.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityQuestionsSettingsViewModel_Factory implements Factory<SecurityQuestionsSettingsViewModel> {
  // Providers are kept unread until get(), so building the factory does not build any dependency.
  private final Provider<PanelRepository> panelRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Login> loginProvider;

  public SecurityQuestionsSettingsViewModel_Factory(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Login> loginProvider) {
    this.panelRepositoryProvider = panelRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public SecurityQuestionsSettingsViewModel get() {
    // Argument order must match the view model's constructor: panel repository, settings
    // repository, login.
    return newInstance(panelRepositoryProvider.get(), settingsRepositoryProvider.get(), loginProvider.get());
  }

  public static SecurityQuestionsSettingsViewModel_Factory create(
      Provider<PanelRepository> panelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Login> loginProvider) {
    return new SecurityQuestionsSettingsViewModel_Factory(panelRepositoryProvider, settingsRepositoryProvider, loginProvider);
  }

  // Direct construction for callers that already hold the three dependencies.
  public static SecurityQuestionsSettingsViewModel newInstance(PanelRepository panelRepository,
      SettingsRepository settingsRepository, Login login) {
    return new SecurityQuestionsSettingsViewModel(panelRepository, settingsRepository, login);
  }
}
