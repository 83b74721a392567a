/*
 * Hook that the generated component uses to inject PanelListActivity.
 */
package app.panels;

import com.selvozo.tc.ui.panels.PanelListActivity;

public interface PanelListInjector {
  void injectPanelListActivity(PanelListActivity activity);
}
