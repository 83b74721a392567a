package app.dalmevik.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.settings.temperature.setVisible
import com.selvozo.R
import com.selvozo.models.PanelUserDto
import com.selvozo.ui.controls.RoundedListAdapter
import localization.StringProvider

/**
 * The TC panel codes screen's rows (ListUpdateHandler kind 4 fills both lists with it), written from that call: a
 * code user's name, key-tag and code badges, and for a temporary user whether it is active, as the older version's
 * PanelUsersAdapter shows them. The row carries its user as tag, which DalmeVikFragment.onItemClicked reads.
 */
class DalmeVikAdapter(context: Context, items: List<PanelUserDto>, private val strings: StringProvider) :
    RoundedListAdapter<PanelUserDto>(context, R.layout.settings_codes_item, items) {
    override fun setValues(view: View, item: PanelUserDto) {
        view.tag = item
        view.requireViewById<TextView>(R.id.name).text = item.name
        view.requireViewById<View>(R.id.has_key_tag).setVisible(item.hasTag)
        view.requireViewById<View>(R.id.has_panel_code).setVisible(item.hasCode)
        view.requireViewById<TextView>(R.id.status_text).text =
            if (item.isTemporary()) strings.getStringById(if (item.isActive) R.string.active else R.string.inactive) else ""
    }
}
