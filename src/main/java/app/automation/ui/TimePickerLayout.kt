/*
 * Wraps TimePickerContent in a Surface with extra-large rounded corners on the primary background
 * and forwards every argument unchanged.
 */
package app.automation.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.JupiterTheme
import util.overrideMinWidth

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerLayout(
    theme: JupiterTheme,
    state: TimePickerState,
    isTouchInput: MutableState<Boolean>,
    onCancel: () -> Unit,
    onOk: () -> Unit,
) {
    // Sizing to the intrinsic minimum width and height makes the surface wrap the picker and
    // button row tightly instead of filling the space it is given; overrideMinWidth is applied
    // last in the chain.
    Surface(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min)
            .overrideMinWidth(),
        shape = MaterialTheme.shapes.extraLarge,
        color = theme.colors.background.primary,
        content = { TimePickerContent(theme, state, isTouchInput, onCancel, onOk) },
    )
}
