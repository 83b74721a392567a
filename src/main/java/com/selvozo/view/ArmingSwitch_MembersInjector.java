/*
 * Sets the log field of an ArmingSwitch to a LoggingService, either from the held provider through
 * injectMembers or directly through the static injectLog.
 */
package com.selvozo.view;

import com.selvozo.services.LoggingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArmingSwitch_MembersInjector implements MembersInjector<ArmingSwitch> {
  private final Provider<LoggingService> logProvider;

  public ArmingSwitch_MembersInjector(Provider<LoggingService> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<ArmingSwitch> create(Provider<LoggingService> logProvider) {
    return new ArmingSwitch_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(ArmingSwitch instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(ArmingSwitch instance, LoggingService log) {
    // Writes the field directly, so log cannot be private; a null service is stored without any
    // check.
    instance.log = log;
  }
}
