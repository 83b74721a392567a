/*
 * Holds a snapshot of a panel's state for the widget, readable and writable as JSON by Moshi,
 * built from a PanelDto plus an optional error message key through the companion from function.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.InstallationStatus
import com.selvozo.models.PanelDto
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses a dedicated adapter for this class, and the property names
 * serve as the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class WidgetPanelStateDto(
    val errorMessageKey: String?,
    val canPartialArm: Boolean,
    val canBrameNia: Boolean,
    val brameNiaEnabled: Boolean,
    val panelId: String,
    val pinCodeLength: Int,
    val displayName: String?,
    val installationStatus: InstallationStatus,
    val hasEvdavo: Boolean,
) {
    companion object {
        /**
         * pinCodeLength takes the panel's panelCodeLength, and hasEvdavo is derived from
         * panel.hasPlugs(); every other field is taken directly from the panel apart from
         * errorMessageKey, which comes from the caller.
         */
        fun from(
            panel: PanelDto,
            errorMessageKey: String?,
        ): WidgetPanelStateDto {
            return WidgetPanelStateDto(
                errorMessageKey = errorMessageKey,
                canPartialArm = panel.canPartialArm,
                canBrameNia = panel.canBrameNia,
                brameNiaEnabled = panel.brameNiaEnabled,
                panelId = panel.panelId,
                pinCodeLength = panel.panelCodeLength,
                displayName = panel.displayName,
                installationStatus = panel.installationStatus,
                hasEvdavo = panel.hasPlugs()
            )
        }
    }
}
