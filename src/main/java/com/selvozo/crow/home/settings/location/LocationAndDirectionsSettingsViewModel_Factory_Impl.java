/*
 * Adapts LocationAndDirectionsSettingsViewModel_Factory to the view model's Factory interface, so
 * code holding that interface can call create(panelCode) and get a new view model.
 */
package com.selvozo.crow.home.settings.location;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationAndDirectionsSettingsViewModel_Factory_Impl implements LocationAndDirectionsSettingsViewModel.Factory {
  private final LocationAndDirectionsSettingsViewModel_Factory delegateFactory;

  LocationAndDirectionsSettingsViewModel_Factory_Impl(
      LocationAndDirectionsSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationAndDirectionsSettingsViewModel create(String panelCode) {
    return delegateFactory.get(panelCode);
  }

  /**
   * InstanceFactory wraps one Impl object, so every get() on the returned provider yields that
   * same factory.
   */
  public static Provider<LocationAndDirectionsSettingsViewModel.Factory> create(
      LocationAndDirectionsSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationAndDirectionsSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
