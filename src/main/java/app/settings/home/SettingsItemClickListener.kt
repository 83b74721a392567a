/*
 * Runs the action of the SettingsItem at the clicked position in the binding's top list; that
 * list's adapter must hold SettingsItem items, or the cast throws.
 */
package app.settings.home

import android.view.View
import android.widget.AdapterView
import app.ui.binding.ListScreenBinding

class SettingsItemClickListener(private val binding: ListScreenBinding) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (binding.topList.getItemAtPosition(position) as SettingsItem).action()
    }
}
