/*
 * Draws one circular toggle button per label in a row. Each button reads and flips an entry of a
 * shared checked list by index, and reports the change as a copy of the weekdays model whose days
 * come from that list. The index ties a label, its checked flag and the day position together, so
 * checked must hold at least as many entries as labelIds.
 */
package app.automation.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.WeekdaysModel
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color
import java.util.Locale

@Composable
internal fun BoxWithConstraintsScope.WeekdayButtonsContent(
    labelIds: ImmutableList<Int>,
    checked: MutableList<Boolean>,
    resources: AppTheme,
    enabled: Boolean,
    onToggle: (WeekdaysModel) -> Unit,
    weekdays: WeekdaysModel
) {
    // One button per weekday, capped at 36dp
    val buttonWidth = maxWidth / 7
    // Example: a 280dp wide box gives 40dp per button, capped to 36dp; a 210dp box gives 30dp.
    val buttonSize = if (buttonWidth > 36.dp) 36.dp else buttonWidth
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        labelIds.forEachIndexed { index, resId ->
            val isChecked = checked[index]
            // The lowercased label with a -btn suffix becomes the test tag, so tags follow the
            // label text of the current locale.
            val labelText = resources.getStringById(resId).lowercase(Locale.getDefault())
            val semanticsLabel = "$labelText-btn"
            val borderColor = if (isChecked) Color.Transparent else AppTheme.colors.onSurface
            val containerColor = if (isChecked) {
                AppTheme.colors.accent.primary
            } else {
                AppTheme.colors.surface.primary
            }
            Surface(
                onClick = {
                    if (enabled) {
                        // Flips relative to the value read when this button was composed, and
                        // writes it into the shared list so the copy below carries it.
                        checked[index] = !isChecked
                        // toList takes a snapshot, so the emitted model does not hold the mutable
                        // list.
                        onToggle(weekdays.copy(days = checked.toList()))
                    }
                },
                modifier = Modifier
                    .testTag(semanticsLabel)
                    .border(1.dp, borderColor, CircleShape)
                    .size(buttonSize),
                shape = CircleShape,
                color = containerColor
            ) {
                WeekdayLabelContent(
                    resources = resources,
                    labelResId = resId,
                    checked = checked,
                    index = index
                )
            }
        }
    }
}
