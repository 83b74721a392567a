/*
 * Adapts a list of panel items to rows of the item_list_adapter layout; bindItem receives each row
 * view with its item and fills the name text view with the item's display name.
 */
package app.panels

import android.view.View
import com.selvozo.crow.R
import android.widget.TextView
import app.ui.common.ItemArrayAdapter
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.tc.ui.panels.PanelListActivity
import localization.StringProvider

class PanelListAdapter(activity: PanelListActivity, list: ArrayList<PanelListItemModel>,
                       private val listener: StringProvider
):
    ItemArrayAdapter<PanelListItemModel>(R.layout.item_list_adapter, activity, list) {

    override fun bindItem(view: View, item: PanelListItemModel) {
        // The item is kept on the row itself, so code holding only the view can get back the bound
        // model.
        view.tag = item

        val txt = view.findViewById<TextView>(R.id.txtName)!!

        txt.text = item.displayName
    }
}
