package com.selvozo.ui.home.settings;

/**
 * A Hilt component implements this to fill the injected fields of SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectSettingsFragment(SettingsFragment targetFragment);
}
