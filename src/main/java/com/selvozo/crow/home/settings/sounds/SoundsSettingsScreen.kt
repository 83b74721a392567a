/*
 * Provides two composable entry points for sounds settings, both wrapped in ProvideContent. The
 * preview draws only the keypad content and uses SoundsActionAdapter to turn keypad taps into
 * ToggleSoundAction. The full screen hands the state and the raw action handler to the scaffold.
 */
package com.selvozo.crow.home.settings.sounds

import app.panel.ui.ProvideContent
import app.ui.settings.SoundsScaffoldContent
import app.ui.settings.SoundsScreenContent
import app.ui.settings.SoundsSettingsKeypad
import app.ui.settings.SoundsSettingsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PreviewSoundsKeypad(
    keypad: SoundsSettingsKeypad,
    handleAction: (SoundsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        // The adapter object lets the keypad content, which reports a SoundsSettingsKeypad, drive
        // handleAction, which expects a SoundsAction.
        SoundsScreenContent(keypad, SoundsActionAdapter(handleAction))
    }
}

@Composable
fun SoundsSettingsScreen(
    state: SoundsSettingsState,
    handleAction: (SoundsAction) -> Unit,
    modifier: Modifier
) {
    ProvideContent {
        SoundsScaffoldContent(modifier, state, handleAction)
    }
}
