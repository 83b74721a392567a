/*
 * Builds the two halves of an event row: a time column and a box that overlays the event's icon
 * and label. The time column stacks an optional top timeline segment, the optional time text and
 * an optional bottom segment. The model's showTimelineTop, showTime and showTimelineBottom flags
 * pick which of these appear, so adjacent rows can join their segments into one vertical line.
 */
package app.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.selvozo.crow.history.ui.model.HistoryUiModel
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

@Composable
internal fun EventItemBox(
    eventUiModel: HistoryUiModel.HistoryEventItemModel,
    modifier: Modifier = Modifier,
) = JupiterContext {
    // This vertical padding sets the row's height, because the time column only fills whatever
    // height this box gives the row.
    val itemPadding = 20.dp
    val pillOffset = 7.dp

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(
                vertical = itemPadding,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The icon has no content description, so the label alone carries the meaning for
        // accessibility.
        Icon(
            painter = eventUiModel.eventIconAndTint.iconPainter,
            contentDescription = null,
            tint = eventUiModel.eventIconAndTint.iconTint,
            modifier = Modifier.padding(pillOffset),
        )
        // Box stacks its children, so the 52dp start padding moves the label clear of the padded
        // icon; the same padding also applies at the end.
        Text(
            modifier = Modifier.padding(horizontal = 52.dp),
            text = eventUiModel.eventLabel.formatted() ?: "",
            style = typography.body,
            color = colors.text.primary,
        )
    }
}

@Composable
internal fun EventTimeColumn(
    eventUiModel: HistoryUiModel.HistoryEventItemModel,
    modifier: Modifier,
) {
    // A null formatted time gives an empty string, so the tag then ends in a bare dot; a time of
    // 09:30 yields History.Screen.Event.Log.Time.09:30.
    val time = eventUiModel.panelTime.formatted() ?: ""
    Column(
        modifier = modifier
            .fillMaxHeight()
            .semantics { testTagsAsResourceId = true }
            .testTag("History.Screen.Event.Log.Time.$time"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both slots share weight 1, so they split the height left after the time text equally and
        // the text stays vertically centred; hiding one segment never shifts the text.
        val timeLineWeightModifier = Modifier.weight(1f)
        if (eventUiModel.showTimelineTop) {
            TimelineSegment(modifier = timeLineWeightModifier)
        } else {
            // fills the weighted slot when no segment is drawn
            Spacer(timeLineWeightModifier)
        }
        if (eventUiModel.showTime) {
            Text(
                text = time,
                modifier = Modifier.padding(vertical = 4.dp),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.caption,
            )
        }
        if (eventUiModel.showTimelineBottom) {
            TimelineSegment(timeLineWeightModifier)
        } else {
            Spacer(timeLineWeightModifier)
        }
    }
}

@Composable
private fun TimelineSegment(modifier: Modifier) = JupiterContext {
    VerticalDivider(
        modifier = modifier,
    )
}
