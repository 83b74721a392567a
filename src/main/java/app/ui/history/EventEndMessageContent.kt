/*
 * Shows the end-of-list message for the history: a centred title line and, 8dp below it, a body
 * line made by formatting a string resource with the result of eventsRange(). Both lines fill the
 * width and use the theme's primary text colour.
 */
package app.ui.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.panel.ui.AppTheme

@Composable
internal fun AppTheme.EventEndMessageContent(
    seq: Int,
) {
    // The column uses the same seq-based tag pattern as event rows, so tests find it by position
    // just like a row; for seq 12 the tag is History.Screen.Event.Parent.Row.Seq.12.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .semantics { testTagsAsResourceId = true }
            .testTag("History.Screen.Event.Parent.Row.Seq.$seq")
            .padding(16.dp)
    ) {
        Text(
            text = string(R.string.bills_event_end_hour_message),
            modifier = Modifier
                .fillMaxWidth(1f)
                .semantics { testTagsAsResourceId = true }
                .testTag("History.Event.End.Message"),
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            style = typography.title,
        )

        Text(
            text = formatString(
                R.string.events_history_showing_events_label_2,
                eventsRange()
            ),
            modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp),
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            style = typography.body,
        )
    }
}
