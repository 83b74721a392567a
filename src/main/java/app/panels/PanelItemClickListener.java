/*
 * Forwards list item clicks to PanelListActivity, passing only the clicked view.
 */
package app.panels;

import android.view.View;
import android.widget.AdapterView;

import com.selvozo.tc.ui.panels.PanelListActivity;

public final class PanelItemClickListener implements AdapterView.OnItemClickListener {

  public PanelItemClickListener(PanelListActivity panelListActivity) {
    this.panelListActivity = panelListActivity;
  }

  @Override  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position and id arguments are ignored, so the activity must work out the panel from the
    // view itself.
    panelListActivity.onPanelItemClicked(view);
  }

  public final PanelListActivity panelListActivity;
}
