/*
 * Single callback through which a ScheduledPanelFragment is handed over to be shown.
 */
package app.home2;

import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;

public interface PanelCallback {

    void showPanel(ScheduledPanelFragment panelFragment);

}
