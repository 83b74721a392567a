package com.selvozo.ui.home.panel;

/**
 * A Hilt component implements this to fill the injected fields of ActivatePanelFragment.
 */
public interface ActivatePanelFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectActivatePanelFragment(ActivatePanelFragment targetFragment);
}
