/*
 * Immutable panel settings: PIN length, quick-lock flag, optional time zone.
 */
package com.selvozo.models.panel

import app.datetime.PanelTimeZone

data class PanelModel(
    val id: String,
    val pinLength: Int,
    val quickLockEnabled: Boolean,
    val timeZone: PanelTimeZone?,
)
