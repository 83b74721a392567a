/*
 * Declares the one method a Dagger component implements to inject a WifiSettingsFragment.
 */
package com.selvozo.ui.settings.wifi;

public interface WifiSettingsFragment_GeneratedInjector {
  void injectWifiSettingsFragment(WifiSettingsFragment wifiSettingsFragment);
}
