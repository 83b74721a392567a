/*
 * Fills one panel row with an icon, a display name and a translated status label. If the panel's
 * installation is active, the icon and label come from its arm status. Any other installation
 * status gets the planned icon and a label translated from the installation status itself.
 * setValues overrides the RoundedListAdapter hook that fills a row view built from
 * panel_list_item.
 */
package com.selvozo.ui.panels

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvozo.R
import com.selvozo.crow.extensions.getStringId
import com.selvozo.extensions.getStringId
import com.selvozo.models.ArmStatus
import com.selvozo.models.InstallationStatus
import com.selvozo.models.ListPanel
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter

class PanelListAdapter(context: Context, result: List<ListPanel>, val translationService: TranslationService) : RoundedListAdapter<ListPanel>(context, R.layout.panel_list_item, result) {

    override fun setValues(view: View, item: ListPanel) {
        // The panel is stored as the view's tag, so other code holding only the row view can read
        // the panel back.
        view.tag = item
        // The icon and the label each test the installation status separately, so both must keep
        // the same condition or they will disagree.
        if (item.installationStatus == InstallationStatus.Active) {
            view.findViewById<ImageView>(com.selvozo.ui.R.id.icon).setBackgroundResource(getListIconId(item.status))
        } else {
            view.findViewById<ImageView>(com.selvozo.ui.R.id.icon).setBackgroundResource(R.drawable.status_planned)
        }
        view.findViewById<TextView>(R.id.name).text = item.displayName
        if (item.installationStatus == InstallationStatus.Active) {
            view.findViewById<TextView>(R.id.state).text = translationService.translate(item.status.getStringId())
        } else {
            view.findViewById<TextView>(R.id.state).text = translationService.translate(item.installationStatus.getStringId())
        }
    }

    /**
     * Maps the three known arm statuses to their icons; any other value falls back to the
     * unknown-status drawable.
     */
    private fun getListIconId(armStatus: ArmStatus): Int {
        return when (armStatus) {
            ArmStatus.Disarmed -> R.drawable.legacy_status_disarm
            ArmStatus.ArmedTotal -> R.drawable.legacy_status_total
            ArmStatus.ArmedPartial -> R.drawable.legacy_status_partial
            else -> R.drawable.status_unknown
        }
    }
}
