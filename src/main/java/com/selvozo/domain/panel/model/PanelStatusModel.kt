package com.selvozo.domain.panel.model

import app.datetime.PanelTime

/**
 * Represents the status of a panel including online state, arm status and panel time
 *
 */
data class PanelStatusModel(
    val isOnline: Boolean = false,
    val alarmStatus: PanelArmStatusModel = PanelArmStatusModel.Unknown,
    val annexStatus: PanelArmStatusModel = PanelArmStatusModel.Unknown,
    val panelTime: PanelTime? = null,
) {
    /**
     * Unknown and Disarmed give false. Only alarmStatus counts here; annexStatus is ignored.
     */
    val isArmedOrPartiallyArmed: Boolean
        get() = when (alarmStatus) {
            PanelArmStatusModel.ArmedTotal, PanelArmStatusModel.ArmedPartial -> true
            else -> false
        }
}
