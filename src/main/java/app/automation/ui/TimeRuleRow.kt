/*
 * Shows an automation rule's time condition as one row and, when editable, lets the user pick a
 * new time. The "HH:mm" string seeds a remembered TimePickerState. Tapping the action row sets a
 * flag that shows RuleTimePickerDialog. Confirming formats the state back to "HH:mm", passes it to
 * onValueChange and closes the dialog. The row shows the new value only once the caller passes it
 * back as time.
 */
package app.automation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.RowItem
import components.RowList
import kotlinx.collections.immutable.toImmutableList
import theme.JupiterTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeRuleRow(time: String, isEditable: Boolean, label: String?, onValueChange: (String) -> Unit) {
    // time is stored as "HH:mm"
    val selectedHour = if (time.length > 0) {
        // This expects the hour at characters 0-1 and the minute at 3-4; for example, "07:45"
        // gives hour 7 and minute 45.
        time.substring(0, 2).toInt()
    } else {
        // An empty time opens the picker at 00:00.
        0
    }
    val selectedMinute = if (time.length > 0) {
        time.substring(3, 5).toInt()
    } else {
        0
    }
    // The initial values are read only when the state is first created, so a later change to time
    // does not move a picker state that has already been remembered.
    val state = rememberTimePickerState(
        initialHour = selectedHour,
        initialMinute = selectedMinute,
    )

    val isTimePickerDialogShown = remember { mutableStateOf(false) }

    val screenTag = "AutomationRule.RuleDetails.Screen"

    RowList(
        rowData = listOf(
            if (!isEditable) {
                // Read-only rows show the time, or the placeholder string when it is empty, always
                // in the highlight color.
                RowItem.Info(
                    startImageVector = ComposableSingletons.screenPreviewLambda,
                    startImageAltText = if (label != null) {
                        label
                    } else {
                        ""
                    },
                    endText = if (time.length == 0) {
                        JupiterTheme.string(2132017351)
                    } else {
                        time
                    },
                    endColor = JupiterTheme.colors.content.highlight,
                    testTag = { id: String -> "$screenTag.$id" },
                )
            } else {
                // Editable rows dim the end value to the tertiary color while no time is set, so
                // an unset condition stands apart from a chosen one.
                RowItem.Action(
                    actionText = JupiterTheme.string(2132017427),
                    onActionClicked = { isTimePickerDialogShown.value = true },
                    startImageVector = ComposableSingletons.iconLambda,
                    endContentDescription = if (time.length == 0) {
                        JupiterTheme.string(2132017351)
                    } else {
                        time
                    },
                    endColor = if (time.length > 0) {
                        JupiterTheme.colors.content.highlight
                    } else {
                        JupiterTheme.colors.content.tertiary
                    },
                    testTag = { id: String -> "$screenTag.$id" },
                    id = "when-row-action-lbl",
                    itemId = "when-row-when-lbl",
                )
            },
        ).toImmutableList(),
        modifier = Modifier.padding(top = 8.dp),
    )

    if (isTimePickerDialogShown.value) {
        // Confirm pads both fields to two digits, so hour 7 and minute 5 become "07:05", the same
        // layout parsed above.
        RuleTimePickerDialog(
            timePickerState = state,
            onDismiss = { isTimePickerDialogShown.value = false },
            onConfirm = {
                onValueChange("%02d:%02d".format(state.hour, state.minute))
                isTimePickerDialogShown.value = false
            },
        )
    }
}
