/*
 * Actions for the sounds settings screen: four singletons that take no arguments, plus
 * ToggleSoundAction, which carries a keypad setting.
 */
package com.selvozo.crow.home.settings.sounds

import app.ui.settings.SoundsSettingsKeypad

sealed class SoundsAction {
    data object ErrorShowAction : SoundsAction() {
        override fun toString() = "ErrorShow"
    }

    data object SuccessShowAction : SoundsAction() {
        override fun toString() = "SuccessShow"
    }

    data object DisarmedAction : SoundsAction() {
        override fun toString() = "Disarmed"
    }

    data object RefreshAction : SoundsAction() {
        override fun toString() = "Refresh"
    }

    /**
     * Internal, so only code in this module can create it. Its toString drops the "Action" suffix
     * but still prints the keypad value.
     */
    internal data class ToggleSoundAction(val soundSettingsKeypad: SoundsSettingsKeypad) : SoundsAction() {
        override fun toString() = "ToggleSound(soundSettingsKeypad=$soundSettingsKeypad)"
    }
}
