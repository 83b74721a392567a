/*
 * Thin composable wrappers: one draws an empty rounded square surface, and the other two render a
 * time picker dialog or a time rule row inside ProvideContent, passing their arguments on.
 */
package app.automation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.ProvideContent

@Composable
fun ContactsResultRow(
    modifier: Modifier = Modifier
) {
    // Padding is applied before size, so the 32dp square keeps 4dp at the start and 6dp at the
    // end, 42dp wide in all; the Int corner value is a percent, about 2.6dp here.
    Surface(
        modifier = modifier.padding(start = 4.dp, end = 6.dp).size(32.dp),
        shape = RoundedCornerShape(8)
    ) {
    }
}

@Composable
fun ContactTypeSheet(
    sheetState: TimePickerState,
    onDismiss: () -> Unit,
    onContactSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        TimePickerDialog(onDismiss, sheetState, onContactSelected)
    }
}

@Composable
fun CurrentTimeRow(
    currentTime: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    isEditable: Boolean,
    label: String
) {
    ProvideContent {
        TimeRuleRow(label = label, time = currentTime, onValueChange = onValueChange, isEditable = isEditable)
    }
}
