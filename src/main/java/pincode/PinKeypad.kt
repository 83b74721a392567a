/*
 * Composable entry points for the keypad. Each wraps its content in
 * PanelComposables.ProvideContent and hands the onKeypadClick callback down, so presses reach it
 * as KeypadAction values.
 */
package pincode

import androidx.compose.ui.platform.LocalHapticFeedback
import app.panel.ui.PanelComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders the whole grid through KeypadGrid, while the other functions here render a single key.
 */
@Composable
internal fun Keypad(onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    PanelComposables.ProvideContent {
        KeypadGrid(modifier, onKeypadClick)
    }
}

@Composable
internal fun KeypadButton(button: KeypadAction, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier = Modifier) {
    PanelComposables.ProvideContent {
        KeypadContent(button, onKeypadClick)
    }
}

/**
 * The parameter type admits only the Delete action, which goes to DeleteButton together with the
 * callback and modifier.
 */
@Composable
internal fun KeypadActionButton(action: KeypadAction.Delete, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    PanelComposables.ProvideContent {
        DeleteButton(action, onKeypadClick, modifier)
    }
}

/**
 * Takes only Numeric actions and renders them through DigitButton with the callback and modifier.
 */
@Composable
internal fun KeypadDigitButton(digit: KeypadAction.Numeric, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    val dm = LocalHapticFeedback.current
    PanelComposables.ProvideContent {
        DigitButton(digit, onKeypadClick, modifier)
    }
}
