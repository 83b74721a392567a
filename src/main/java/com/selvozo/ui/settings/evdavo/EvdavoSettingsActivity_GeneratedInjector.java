package com.selvozo.ui.settings.evdavo;

/**
 * Component entry point that sets the injected fields of a EvdavoSettingsActivity.
 */
public interface EvdavoSettingsActivity_GeneratedInjector {
  void injectEvdavoSettingsActivity(EvdavoSettingsActivity evdavoSettingsActivity);
}
