/*
 * Sets the log field of a HomeActivity from a LoggingService provider, reading the provider anew
 * on every injectMembers call.
 */
package com.selvozo.ui;

import com.selvozo.services.LoggingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<LoggingService> logProvider;

  public HomeActivity_MembersInjector(Provider<LoggingService> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<LoggingService> logProvider) {
    return new HomeActivity_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectLog(instance, logProvider.get());
  }

  /**
   * A null LoggingService is assigned as is; the log field must stay visible from this package.
   */
  public static void injectLog(HomeActivity instance, LoggingService log) {
    instance.log = log;
  }
}
