/*
 * Shows a centred placeholder line, read from a string resource, inside a full-width box at least
 * 64dp tall and tagged for UI tests. The file opts into the experimental Compose UI API.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.panel.ui.AppTheme

@Composable
internal fun AppTheme.NoEventTodayContent() {
    // defaultMinSize only sets a floor, so a longer placeholder that wraps onto more lines grows
    // the box beyond 64dp while the text stays centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp),
    ) {
        Text(
            text = string(R.string.no_events_today_placeholder_message),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.Center)
                .semantics { testTagsAsResourceId = true }
                .testTag("History.Screen.No.Event.Today"),
            color = colors.text.primary,
            style = typography.body,
        )
    }
}
