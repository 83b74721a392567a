/*
 * Builds the Monday-to-Sunday label list and a mutable copy of the model's days. It then lays out
 * the button row inside a full-width box, so the row can size its buttons from the measured width.
 */
package app.automation.ui3

import androidx.compose.foundation.layout.BoxWithConstraints
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.WeekdaysModel
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun AppTheme.WeekdaysPickerContent(
    weekdays: WeekdaysModel,
    enabled: Boolean,
    onToggle: (WeekdaysModel) -> Unit
) {
    val labelIds = listOf(
        R.string.weekday_mo_label,
        R.string.weekday_tu_label,
        R.string.weekday_we_label,
        R.string.weekday_th_label,
        R.string.weekday_fr_label,
        R.string.weekday_sa_label,
        R.string.weekday_su_label
    ).toImmutableList()
    // Rebuilt from weekdays on every composition, so a toggle stays only once the caller passes
    // back the updated model. Days must be in the same Monday-first order as labelIds.
    val checked = weekdays.days.toMutableList()
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        WeekdayButtonsContent(
            labelIds = labelIds,
            checked = checked,
            resources = this@WeekdaysPickerContent,
            enabled = enabled,
            onToggle = onToggle,
            weekdays = weekdays
        )
    }
}
