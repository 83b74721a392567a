/*
 * Declares the method a component uses to inject an existing
 * LocationAndDirectionsSettingsFragment.
 */
package com.selvozo.crow.home.settings.location;

public interface LocationAndDirectionsSettingsFragment_GeneratedInjector {
  void injectLocationAndDirectionsSettingsFragment(
      LocationAndDirectionsSettingsFragment locationAndDirectionsSettingsFragment);
}
