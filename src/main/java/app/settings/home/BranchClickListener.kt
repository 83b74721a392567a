/*
 * Item-click listener whose behaviour depends on branch. When branch is 0, it runs the action of
 * the SettingsItem at the clicked position of the middle list. Any other value forwards the
 * clicked view to a PanelListActivity.
 */
package app.settings.home

import android.view.View
import android.widget.AdapterView
import app.ui.binding.ListScreenBinding
import com.selvozo.tc.ui.panels.PanelListActivity

class BranchClickListener(private val branch: Int, private val target: Any) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // target must match branch or the cast throws, and the else path throws on a null view.
        when (branch) {
            0 -> {
                ((target as ListScreenBinding).middleList.getItemAtPosition(position) as SettingsItem).action()
            }
            else -> {
                (target as PanelListActivity).onPanelItemClicked(view!!)
            }
        }
    }
}
