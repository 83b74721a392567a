/*
 * Lays out one history event as a row: a time column fixed at 60dp on the left, and the event's
 * icon and label in the rest of the width. The row is tagged by its seq.
 */
package app.ui.history

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.selvozo.crow.history.ui.model.HistoryUiModel
import app.panel.ui.AppTheme

private object PanelTokens {
    val TIME_COLUMN_WIDTH = 60.dp
}

@Composable
internal fun AppTheme.EventParentRowContent(
    seq: Int,
    model: HistoryUiModel.HistoryEventItemModel,
) {
    // Min intrinsic height makes the row as tall as its tallest child, so the time column's
    // fillMaxHeight matches the event box and its timeline segments span the whole row. Merged
    // semantics expose the row as one accessibility node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = true) { testTagsAsResourceId = true }
            .testTag("History.Screen.Event.Parent.Row.Seq.$seq")
    ) {
        EventTimeColumn(
            model,
            Modifier.width(PanelTokens.TIME_COLUMN_WIDTH)
        )
        EventItemBox(model)
    }
}
