/*
 * Declares how a component injects fields into an existing SettingsFragment.
 */
package com.selvozo.crow.home.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
