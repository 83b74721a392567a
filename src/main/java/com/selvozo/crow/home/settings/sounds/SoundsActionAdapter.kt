/*
 * Wraps each SoundsSettingsKeypad passed to it in a ToggleSoundAction and forwards that action to
 * the onAction handler.
 */
package com.selvozo.crow.home.settings.sounds

import app.ui.settings.SoundsSettingsKeypad

internal class SoundsActionAdapter(private val onAction: (SoundsAction) -> Unit) : (SoundsSettingsKeypad) -> Unit {
    override fun invoke(settingsKeypad: SoundsSettingsKeypad) {
        onAction(
            SoundsAction.ToggleSoundAction(
                soundSettingsKeypad = settingsKeypad
            )
        )
    }
}
