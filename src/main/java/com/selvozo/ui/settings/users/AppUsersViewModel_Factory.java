/*
 * Creates AppUsersViewModel instances for Dagger from a stored Provider of SettingsService. Each
 * get() takes a SettingsService from that provider and passes it to newInstance, which only runs
 * the constructor, so every get() yields a new view model. create is a static form of the
 * constructor.
 */
package com.selvozo.ui.settings.users;

import com.selvozo.services.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUsersViewModel_Factory implements Factory<AppUsersViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  public AppUsersViewModel_Factory(Provider<SettingsService> settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public AppUsersViewModel get() {
    return newInstance(settingsServiceProvider.get());
  }

  public static AppUsersViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider) {
    return new AppUsersViewModel_Factory(settingsServiceProvider);
  }

  public static AppUsersViewModel newInstance(SettingsService settingsService) {
    return new AppUsersViewModel(settingsService);
  }
}
