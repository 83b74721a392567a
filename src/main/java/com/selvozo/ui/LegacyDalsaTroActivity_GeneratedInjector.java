package com.selvozo.ui;

/**
 * The component implements this to inject LegacyDalsaTroActivity.
 */
public interface LegacyDalsaTroActivity_GeneratedInjector {
  void injectLegacyDalsaTroActivity(LegacyDalsaTroActivity legacyDalsaTroActivity);
}
