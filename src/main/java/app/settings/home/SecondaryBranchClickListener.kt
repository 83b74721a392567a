/*
 * Item-click listener for the bottom list. When branch is 0, it runs the action of the
 * SettingsItem at the clicked position of bottomList. Any other value forwards the clicked view to
 * a PanelListActivity.
 */
package app.settings.home

import android.view.View
import android.widget.AdapterView
import app.ui.binding.ListScreenBinding
import com.selvozo.tc.ui.panels.PanelListActivity

class SecondaryBranchClickListener(private val branch: Int, private val target: Any) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // target must be a ListScreenBinding for branch 0 and a PanelListActivity otherwise, or
        // the cast throws; view!! throws on a null view.
        when (branch) {
            0 -> {
                ((target as ListScreenBinding).bottomList.getItemAtPosition(position) as SettingsItem).action()
            }
            else -> {
                (target as PanelListActivity).onPanelItemClicked(view!!)
            }
        }
    }
}
