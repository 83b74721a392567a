package pincode

import I0.J0_2
import app.panel.ui.PanelComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each entry point wraps its content in PanelComposables.ProvideContent before drawing the keypad
 * part.
 */
@Composable
fun Keypad(onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    PanelComposables.ProvideContent {
        KeypadGrid(modifier, onKeypadClick)
    }
}

@Composable
fun KeypadButton(button: KeypadAction, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier = Modifier) {
    PanelComposables.ProvideContent {
        KeypadContent(button, onKeypadClick)
    }
}

@Composable
fun KeypadActionButton(action: KeypadAction.DeleteKey, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    PanelComposables.ProvideContent {
        DeleteButton(modifier, onKeypadClick, action)
    }
}

@Composable
fun KeypadDigitButton(digit: KeypadAction.DigitKey, onKeypadClick: (KeypadAction) -> Unit, modifier: Modifier) {
    // dm is read before ProvideContent runs, so it holds the caller's value, not one set inside
    // the wrapper.
    val dm = J0_2.l_3.current
    PanelComposables.ProvideContent {
        DigitButton(modifier, onKeypadClick, digit, dm)
    }
}
