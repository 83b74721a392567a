/*
 * An immutable snapshot of one panel's state for a widget, built from a Panel together with an
 * optional error message key. Moshi generates its adapter, so errorMessageKey and displayName may
 * be null while every other field is required in JSON.
 */
package com.selvozo.ui.model

import com.selvozo.models.InstallationStatus
import com.selvozo.models.Panel
import com.squareup.moshi.JsonClass

/**
 * With generated adapters the constructor parameter names are the JSON keys, so renaming a
 * parameter changes the stored format.
 */
@JsonClass(generateAdapter = true)
data class WidgetPanelState(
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
         * pinCodeLength comes from panelCodeLength and hasEvdavo from hasPlugs(). Every other
         * field is copied by the same name.
         */
        fun from(panel: Panel, errorMessageKey: String?)= WidgetPanelState(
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
