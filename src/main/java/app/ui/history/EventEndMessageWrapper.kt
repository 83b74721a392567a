/*
 * Places the end-of-list message inside a HistoryContainer with 28dp above and 40dp below it,
 * passing seq through unchanged for its test tag.
 */
package app.ui.history

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
internal fun AppTheme.EventEndMessageWrapper(
    seq: Int,
) {
    HistoryContainer(
        Modifier
            .padding(top = 28.dp, bottom = 40.dp)
    ) {
        EventEndMessageContent(
            seq = seq,
        )
    }
}
