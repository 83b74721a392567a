/*
 * Fills one rounded list row per PanelUser with the user's name, two indicators for whether the
 * user has a key tag or a panel code, and an active or inactive label for temporary users.
 */
package com.selvozo.ui.settings.codes

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvozo.R
import app.settings.temperature.setVisible
import com.selvozo.models.PanelUser
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter

internal class PanelUsersAdapter(
    context: Context,
    items: List<PanelUser>,
    private val translationService: TranslationService
) :
    RoundedListAdapter<PanelUser>(context, R.layout.settings_codes_item, items) {
    override fun setValues(view: View, item: PanelUser) {
        // Stores the bound user on the row view so code that handles the row can read it back from
        // the tag.
        view.tag = item

        view.findViewById<TextView>(R.id.name).text = item.name

        if (item.isTemporary && !item.isActive) {
            view.findViewById<TextView>(R.id.status_text).text =
                translationService.translate(R.string.inactive)
        }

        view.findViewById<View>(R.id.has_key_tag).run {
            setVisible(item.hasTag)
        }

        view.findViewById<View>(R.id.has_panel_code).run {
            setVisible(item.hasCode)
        }

        // Only temporary users get a status label written here, chosen from isActive.
        if (item.isTemporary) {
            view.findViewById<TextView>(R.id.status_text).text =
                translationService.translate(if (item.isActive) R.string.active else R.string.inactive)
        }
    }
}
