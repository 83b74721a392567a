/*
 * Hilt component entry point that sets the injected fields of a LocksSettingsFragment.
 */
package com.selvozo.ui.settings.locks;

public interface LocksSettingsFragment_GeneratedInjector {
  void injectLocksSettingsFragment(LocksSettingsFragment locksSettingsFragment);
}
