package com.selvozo.ui.home.panel;

/**
 * A Hilt component implements this to fill the injected fields of ScheduledPanelFragment.
 */
public interface ScheduledPanelFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectScheduledPanelFragment(ScheduledPanelFragment targetFragment);
}
