/*
 * Remembers the input mode, starting on the touch dial, so it survives recomposition while shown.
 * It passes onDismiss to h1.h_2.a and also as the cancel callback of the TimePickerLayout it
 * builds.
 */
package app.automation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import theme.JupiterTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    onDismiss: () -> Unit,
    state: TimePickerState,
    onConfirm: () -> Unit,
) {
    // State
    val isTouchInput = remember { mutableStateOf(true) }

    val theme = JupiterTheme

    h1.h_2.a(
        onDismiss,
        h1.z_2(3),
    ) { TimePickerLayout(theme, state, isTouchInput, onDismiss, onConfirm) }
}
