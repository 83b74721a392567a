/*
 * Array adapter for settings rows that inflates item_settings and sets each row's label from the
 * item's string id.
 */
package app.settings.home

import android.view.View
import android.widget.TextView
import app.consent2.BaseActivity
import app.ui.common.ItemArrayAdapter
import com.selvozo.tc.R
import localization.StringProvider

class SettingsItemAdapter(
    context: BaseActivity,
    list: ArrayList<SettingsItem>,
    private val resolver: StringProvider
) : 
    ItemArrayAdapter<SettingsItem>(R.layout.item_settings, context, list) {

    override fun bindItem(v: View, item: SettingsItem) {
        // The text is resolved through the StringProvider, and the !! throws if the layout lacks
        // R.id.label.
        v.findViewById<TextView>(R.id.label)!!.text = resolver.getStringById(item.labelId)
    }
}
