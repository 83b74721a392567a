/*
 * Assigns a Login from the held provider to a StatusWidgetProvider's login field. injectMembers
 * does the provider lookup, and injectLogin performs the bare field write for callers who already
 * have a Login.
 */
package com.selvozo.widgets;

import com.selvozo.services.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusWidgetProvider_MembersInjector implements MembersInjector<StatusWidgetProvider> {
  private final Provider<Login> loginProvider;

  public StatusWidgetProvider_MembersInjector(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<StatusWidgetProvider> create(Provider<Login> loginProvider) {
    return new StatusWidgetProvider_MembersInjector(loginProvider);
  }

  @Override
  public void injectMembers(StatusWidgetProvider instance) {
    injectLogin(instance, loginProvider.get());
  }

  public static void injectLogin(StatusWidgetProvider instance, Login login) {
    // The field must not be private for this write to compile; a null login is stored unchecked.
    instance.login = login;
  }
}
