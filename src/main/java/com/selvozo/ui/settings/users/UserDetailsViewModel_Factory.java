/*
 * Creates UserDetailsViewModel instances for Dagger from a stored Provider of PanelService. Each
 * get() takes a PanelService from that provider and hands it to newInstance, which only calls the
 * constructor, so each get() returns a fresh view model. create offers the constructor as a static
 * method.
 */
package com.selvozo.ui.settings.users;

import com.selvozo.services.PanelService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<PanelService> panelServiceProvider;

  public UserDetailsViewModel_Factory(Provider<PanelService> panelServiceProvider) {
    this.panelServiceProvider = panelServiceProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    return newInstance(panelServiceProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<PanelService> panelServiceProvider) {
    return new UserDetailsViewModel_Factory(panelServiceProvider);
  }

  public static UserDetailsViewModel newInstance(PanelService panelService) {
    return new UserDetailsViewModel(panelService);
  }
}
