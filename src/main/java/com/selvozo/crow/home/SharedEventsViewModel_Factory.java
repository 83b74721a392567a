/*
 * Creates SharedEventsViewModel instances, which take no dependencies. create() returns one shared
 * factory built on first use, while get() builds a new view model on each call.
 */
package com.selvozo.crow.home;

import dagger.internal.Factory;

public final class SharedEventsViewModel_Factory implements Factory<SharedEventsViewModel> {
  @Override
  public SharedEventsViewModel get() {
    return newInstance();
  }

  public static SharedEventsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEventsViewModel newInstance() {
    return new SharedEventsViewModel();
  }

  private static final class InstanceHolder {
    private static final SharedEventsViewModel_Factory INSTANCE = new SharedEventsViewModel_Factory();
  }
}
