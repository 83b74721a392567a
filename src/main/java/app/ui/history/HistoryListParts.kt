package app.ui.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.panel.ui.AppTheme
import com.selvozo.crow.history.ui.model.HistoryUiModel

// The pieces that HistoryComposables and the end-of-history message call and the tree lacks, written from those calls
// and the history composables of this version beside them.

/** One event of the list: its card (EventRowContent), tagged with its place in the list. */
@Composable
internal fun AppTheme.HistoryList(model: HistoryUiModel.HistoryEventItemModel, index: Int) {
    Box(Modifier.semantics { testTagsAsResourceId = true }.testTag("History.Screen.Event.Parent.Row.Seq.$index")) {
        EventRowContent(model)
    }
}

/** The card shown above a list whose latest events are older than today: no events today. */
@Composable
internal fun AppTheme.HistoryPreviewContent() = EventsScreenContent()

/** The list's footer: the end-of-history message. */
@Composable
internal fun AppTheme.HistoryPlaceholderContent(index: Int) = EventEndMessageWrapper(seq = index)

@Composable
internal fun HistoryContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxWidth()) { content() }
}

/** The range of the events shown, for the end message's label; the code names none, so the label stands alone. */
internal fun eventsRange(): String = ""
