/*
 * Lays out one history event as a padded row holding HistoryEventItem. It draws a thin top divider
 * when the event is merged with the one before it, so stacked items inside a shared surface stay
 * visually separated.
 */
package app.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.crow.history.ui.model.HistoryUiModel

@Composable
internal fun EventLogContent(item: HistoryUiModel.HistoryEventItemModel) {
    Box {
        // Box stacks its children, so the divider is drawn at the top edge over the row's 16dp
        // padding rather than pushing the row down.
        if (item.mergedWithPrevious) {
            HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.background.secondary)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.CenterStart)
                .semantics { testTagsAsResourceId = true }
                .testTag("History.Screen.Event.Log"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                HistoryEventItem(item)
            }
        )
    }
}
