/*
 * Maps a panel arm status to the string resource that names it for display.
 */
package com.selvozo.tc.ui.home.panel.arming

import androidx.annotation.StringRes
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.tc.R

@StringRes
fun PanelArmStatusModel.statusTextRes(): Int {
    // Any status other than total, partial or disarmed falls through to the loading text.
    val statusTextRes = when (this) {
        PanelArmStatusModel.ArmedTotal -> R.string.app_armed_total
        PanelArmStatusModel.ArmedPartial -> R.string.app_armed_partial
        PanelArmStatusModel.Disarmed -> R.string.app_disarmed
        else -> R.string.generic_app_loading
    }
    return statusTextRes
}
