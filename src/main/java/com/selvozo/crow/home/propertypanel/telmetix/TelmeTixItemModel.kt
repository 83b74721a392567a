/*
 * Pairs a listed panel with a selection flag and optional live status to derive display state.
 */
package com.selvozo.crow.home.propertypanel.telmetix

import com.selvozo.crow.R
import com.selvozo.models.ArmStatus
import com.selvozo.models.ListPanel
import com.selvozo.models.PanelStatus

data class TelmeTixItemModel(
    val panel: ListPanel,
    val isChecked: Boolean,
    val status: PanelStatus?,
) {
    /**
     * Live status wins, and the listed panel's status is used only when no live status value
     * exists.
     */
    val armStatus = status?.status ?: panel.status
    val armingStatusIcon: Int? = when (armStatus) {
        ArmStatus.Unknown -> null
        ArmStatus.Disarmed -> R.drawable.ic_disarmed
        ArmStatus.ArmedPartial -> R.drawable.ic_partially_armed
        ArmStatus.ArmedTotal -> R.drawable.ic_armed
    }
}
