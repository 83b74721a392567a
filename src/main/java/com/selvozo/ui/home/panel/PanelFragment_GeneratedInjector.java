package com.selvozo.ui.home.panel;

/**
 * A Hilt component implements this to fill the injected fields of PanelFragment.
 */
public interface PanelFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectPanelFragment(PanelFragment targetFragment);
}
