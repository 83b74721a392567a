/*
 * Holds a flat Gson-serializable snapshot of the panel fields a widget shows, plus an optional
 * error message key. from copies each field one to one from a Panel. The exceptions are
 * errorMessageKey, which the caller supplies, and hasEvdavo, which is taken from hasPlugs(). The
 * SerializedName keys equal the property names, so renaming a property alone keeps the JSON format
 * stable.
 */
package com.selvozo.data.model

import com.google.gson.annotations.SerializedName
import com.selvozo.models.InstallationStatus
import com.selvozo.models.Panel

data class WidgetPanelState(
    @SerializedName("errorMessageKey") val errorMessageKey: String?,
    @SerializedName("canPartialArm") val canPartialArm: Boolean,
    @SerializedName("canBrameNia") val canBrameNia: Boolean,
    @SerializedName("brameNiaEnabled") val brameNiaEnabled: Boolean,
    @SerializedName("panelId") val panelId: String,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("installationStatus") val installationStatus: InstallationStatus,
    @SerializedName("hasEvdavo") val hasEvdavo: Boolean,
) {
    companion object {
        /**
         * Snapshot of the panel at call time; hasEvdavo is computed once from hasPlugs() and
         * not refreshed.
         */
        fun from(
            panel: Panel,
            errorMessageKey: String?,
        ): WidgetPanelState {
            // errorMessageKey may be null, for example when there is no error to show; the other
            // fields do not depend on it.
            return WidgetPanelState(
                errorMessageKey = errorMessageKey,
                canPartialArm = panel.canPartialArm,
                canBrameNia = panel.canBrameNia,
                brameNiaEnabled = panel.brameNiaEnabled,
                panelId = panel.panelId,
                displayName = panel.displayName,
                installationStatus = panel.installationStatus,
                hasEvdavo = panel.hasPlugs(),
            )
        }
    }
}
