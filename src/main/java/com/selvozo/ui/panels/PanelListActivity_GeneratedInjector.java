/*
 * Hilt component entry point that sets the injected fields of a PanelListActivity.
 */
package com.selvozo.ui.panels;

public interface PanelListActivity_GeneratedInjector {
  void injectPanelListActivity(PanelListActivity panelListActivity);
}
