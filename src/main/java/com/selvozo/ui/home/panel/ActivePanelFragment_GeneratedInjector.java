package com.selvozo.ui.home.panel;

/**
 * A Hilt component implements this to fill the injected fields of ActivePanelFragment.
 */
public interface ActivePanelFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectActivePanelFragment(ActivePanelFragment targetFragment);
}
