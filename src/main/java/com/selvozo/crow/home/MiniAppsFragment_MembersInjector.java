/*
 * Fills the login, launchLegacyFeature and log fields of an existing MiniAppsFragment.
 * injectMembers pulls one value from each of three providers and assigns it through a matching
 * static setter. The setters also serve callers that already hold the values.
 */
package com.selvozo.crow.home;

import com.selvozo.legacy.feature.LaunchLegacyFeature;
import com.selvozo.services.LoggingService;
import com.selvozo.services.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniAppsFragment_MembersInjector implements MembersInjector<MiniAppsFragment> {
  private final Provider<Login> loginProvider;

  private final Provider<LaunchLegacyFeature> launchLegacyFeatureProvider;

  /**
   * Supplies the LoggingService written into the fragment's log field.
   */
  private final Provider<LoggingService> logProvider;

  public MiniAppsFragment_MembersInjector(Provider<Login> loginProvider,
      Provider<LaunchLegacyFeature> launchLegacyFeatureProvider,
      Provider<LoggingService> logProvider) {
    this.loginProvider = loginProvider;
    this.launchLegacyFeatureProvider = launchLegacyFeatureProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MiniAppsFragment> create(Provider<Login> loginProvider,
      Provider<LaunchLegacyFeature> launchLegacyFeatureProvider,
      Provider<LoggingService> logProvider) {
    return new MiniAppsFragment_MembersInjector(loginProvider, launchLegacyFeatureProvider, logProvider);
  }

  @Override
  public void injectMembers(MiniAppsFragment instance) {
    // Fields are set in the order login, launchLegacyFeature, log. All three providers are queried
    // on every injection, so injecting again can replace earlier values.
    injectLogin(instance, loginProvider.get());
    injectLaunchLegacyFeature(instance, launchLegacyFeatureProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectLogin(MiniAppsFragment instance, Login login) {
    instance.login = login;
  }

  public static void injectLaunchLegacyFeature(MiniAppsFragment instance,
      LaunchLegacyFeature launchLegacyFeature) {
    instance.launchLegacyFeature = launchLegacyFeature;
  }

  /**
   * Assigns directly, so any value passed, null included, replaces the current field.
   */
  public static void injectLog(MiniAppsFragment instance, LoggingService log) {
    instance.log = log;
  }
}
