/*
 * Declares the one method a Dagger component implements to inject a DalsaTroSettingsFragment.
 */
package com.selvozo.ui.settings.dalsatro;

public interface DalsaTroSettingsFragment_GeneratedInjector {
  void injectDalsaTroSettingsFragment(DalsaTroSettingsFragment dalsaTroSettingsFragment);
}
