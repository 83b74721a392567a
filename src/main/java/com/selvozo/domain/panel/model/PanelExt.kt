package com.selvozo.domain.panel.model

import com.selvozo.models.Login

/**
 * If given panel is eligible for video consent, verified with [isDalsaTroEnabled] and [Login.isArcDalsaTroEnabled],
 * as well as validating that video option is [VideoStatusModel.Installed]
 */
fun PanelModel.shouldPromptForDalsaTro(login: Login): Boolean =
    video == VideoStatusModel.Installed &&
        arcDalsaTro == null &&
        canChangeDalsaTro(login) &&
        login.isArcDalsaTroEnabled &&
        isDalsaTroEnabled

/**
 * Checks that video is [VideoStatusModel.Installed], [Login.isArcDalsaTroEnabled] of arg [login] and [isDalsaTroEnabled]
 * @return true only if all of these are true
 */
fun PanelModel.shouldShowDalsaTro(login: Login): Boolean =
    video == VideoStatusModel.Installed &&
        login.isArcDalsaTroEnabled &&
        isDalsaTroEnabled

/**
 * Determines if the panel supports showing sound settings.
 *
 * @return `true` for SAS panels with access to alarm system settings, `false` otherwise
 */
fun PanelModel.shouldShowSoundSettings(): Boolean {
    // alarmSystemSettings is checked first, so perVendor runs only when it is true.
    return hasAccessTo.alarmSystemSettings && perVendor(
        sas = { true },
        tc = { false },
    )
}

/**
 * Whether we can change video consent, based on [hasAccessTo] and [Login.isArcDalsaTroEnabled]
 */
fun PanelModel.canChangeDalsaTro(login: Login): Boolean =
    hasAccessTo.changeDalsaTro && login.isArcDalsaTroEnabled

/**
 * Whether video consent is supported for the [PanelVendorModel] of `this.vendor`.
 */
private val PanelModel.isDalsaTroEnabled: Boolean
    get() = perVendor(
        sas = { true },
        tc = { false },
    )

/**
 * Only the lambda for this panel's vendor is invoked; the other is never evaluated.
 */
fun <T> PanelModel.perVendor(sas: () -> T, tc: () -> T): T {
    // This when has no else branch, so a new PanelVendorModel constant fails compilation here
    // until it gets a branch.
    return when (vendor) {
        PanelVendorModel.SAS -> sas()
        PanelVendorModel.TC -> tc()
    }
}
