/*
 * Wraps an event's log content in a Surface whose spacing and corners depend on whether the event
 * is merged with its neighbours. An unmerged side gets 4dp of outer padding and rounded corners. A
 * merged side loses both, so a run of merged items forms one continuous card, and
 * EventLogContent's divider marks each internal boundary.
 */
package app.ui.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.Dimens
import app.panel.ui.JupiterContext
import com.selvozo.crow.history.ui.model.HistoryUiModel

@Composable
internal fun EventRowContent(item: HistoryUiModel.HistoryEventItemModel) {
    JupiterContext {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = when {
                        // Example: the middle item of three merged ones has both flags true, so it
                        // gets 0dp top and bottom padding and four square corners.
                        item.mergedWithPrevious -> 0.dp
                        else -> 4.dp
                    },
                    bottom = when {
                        item.mergedWithNext -> 0.dp
                        else -> 4.dp
                    }
                ),
            // Merged neighbours share a flat edge instead of rounded corners
            shape = RoundedCornerShape(
                topStart = when {
                    item.mergedWithPrevious -> 0.dp
                    else -> Dimens.cornerRadius
                },
                topEnd = when {
                    item.mergedWithPrevious -> 0.dp
                    else -> Dimens.cornerRadius
                },
                bottomStart = when {
                    item.mergedWithNext -> 0.dp
                    else -> Dimens.cornerRadius
                },
                bottomEnd = when {
                    item.mergedWithNext -> 0.dp
                    else -> Dimens.cornerRadius
                }
            ),
            content = {
                EventLogContent(item)
            }
        )
    }
}
