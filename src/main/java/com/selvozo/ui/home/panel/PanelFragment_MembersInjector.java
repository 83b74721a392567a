package com.selvozo.ui.home.panel;

import com.selvozo.services.LoggingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PanelFragment}.
 */
public final class PanelFragment_MembersInjector implements MembersInjector<PanelFragment> {
  private final Provider<LoggingService> logProvider;

  public PanelFragment_MembersInjector(Provider<LoggingService> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<PanelFragment> create(Provider<LoggingService> logProvider) {
    return new PanelFragment_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(PanelFragment instance) {
    // A LoggingService is fetched from the provider on each injection, and its scope decides
    // whether instances are shared.
    injectLog(instance, logProvider.get());
  }

  /**
   * Injects the log value into the log field of {@link PanelFragment}.
   */
  public static void injectLog(PanelFragment instance, LoggingService log) {
    // This is a direct field write, so log must not be private.
    instance.log = log;
  }
}
