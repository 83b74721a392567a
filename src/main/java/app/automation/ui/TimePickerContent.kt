/*
 * Lays out the body of the time picker dialog: a title, then the clock-face picker or the
 * text-entry input, then a row with a mode toggle, cancel and OK. Both picker variants read and
 * write the same TimePickerState, so switching modes keeps the chosen hour and minute. The caller
 * owns isTouchInput, and the toggle here flips it, which recomposes this content and
 * ToggleInputIcon with the other variant. The buttons only invoke the caller's callbacks, and
 * reading the chosen time from the state is left to the caller.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import components.JupiterTextButton
import theme.JupiterTheme

/**
 * The opt-in is required because TimePicker, TimeInput and TimePickerState are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerContent(
    theme: JupiterTheme,
    state: TimePickerState,
    isTouchInput: MutableState<Boolean>,
    onCancel: () -> Unit,
    onOk: () -> Unit,
) {
    // Layout
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the same string resource that TimeRuleRow shows when no time is set.
        Text(
            text = theme.string(2132017351),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            style = MaterialTheme.typography.labelMedium,
        )

        // Time Picker
        val colors = TimePickerColors(
            theme.colors.background.tertiary,
            theme.colors.content.highlight,
            theme.colors.surface.primary,
            theme.colors.border,
            theme.colors.background.primary,
            theme.colors.content.primary,
            theme.colors.selection.secondary,
            theme.colors.background.tertiary,
            theme.colors.content.primary,
            theme.colors.content.primary,
            theme.colors.selection.secondary,
            theme.colors.background.tertiary,
            theme.colors.content.primary,
            theme.colors.content.primary,
        )

        // Toggle between TimePicker and TimeInput
        if (isTouchInput.value) {
            // This is the clock-face dial, which is what the dialog opens with, because
            // TimePickerDialog starts isTouchInput at true.
            TimePicker(
                state = state,
                colors = colors,
            )
        } else {
            // These are keyboard entry fields for hour and minute, bound to the same state and
            // colors as the dial.
            TimeInput(
                state = state,
                colors = colors,
            )
        }

        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
        ) {
            // Toggle Button
            IconButton(
                onClick = { isTouchInput.value = !isTouchInput.value },
                modifier = Modifier.testTag("TimePicker.Icon.Toggle"),
            ) {
                // The icon is read from the same state that the click flips, so it always reflects
                // the mode the next click switches to.
                ToggleInputIcon(isTouchInput)
            }

            // The weighted spacer takes all free width, pushing cancel and OK to the end and
            // leaving the toggle at the start.
            Spacer(Modifier.weight(1f))

            // Dismiss & Confirm Button
            JupiterTextButton(
                onClick = onCancel,
                modifier = Modifier.testTag("TimePicker.Button.Cancel"),
                content = { TimePickerButtonContent(0, theme) },
            )

            // OK only calls onOk; the chosen time stays in the state for the caller to read.
            JupiterTextButton(
                onClick = onOk,
                modifier = Modifier.testTag("TimePicker.Button.Ok"),
                content = { TimePickerButtonContent(1, theme) },
            )
        }
    }
}
