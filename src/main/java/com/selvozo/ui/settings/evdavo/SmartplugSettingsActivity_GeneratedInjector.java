/*
 * Hilt component entry point that sets the injected fields of a SmartplugSettingsActivity.
 */
package com.selvozo.ui.settings.evdavo;

public interface SmartplugSettingsActivity_GeneratedInjector {
  void injectSmartplugSettingsActivity(SmartplugSettingsActivity smartplugSettingsActivity);
}
