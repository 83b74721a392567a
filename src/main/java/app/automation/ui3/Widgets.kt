/*
 * Compose helpers that wrap existing dialog, icon and time-input composables in ProvideContent,
 * passing the caller's state and callbacks straight through.
 */
@file:JvmName("Widgets")

package app.automation.ui3

import androidx.compose.material3.TimePickerState
import app.automation.ui.TimePickerDialog
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent

@Composable
fun TimePickerState.showSheet(
    onDismissRequest: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        // The receiver TimePickerState goes in as this, so the dialog reads and updates the same
        // picker state the caller holds.
        TimePickerDialog(
            onDismissRequest,
            this,
            onConfirmClicked
        )
    }
}

@Composable
fun showIcon() {
    ResourceIcon(R.drawable.field_tap_states_off_24dp)
}

@Composable
fun showCurrentTime(
    currentTime: String,
    modifier: Modifier = Modifier,
    onValueChange: (TimeState) -> Unit = {},
    currentTimeValid: Boolean = true,
    contentDescription: String?
) {
    ProvideContent {
        TimeInputContent(
            currentTime,
            currentTimeValid,
            contentDescription,
            onValueChange
        )
    }
}
