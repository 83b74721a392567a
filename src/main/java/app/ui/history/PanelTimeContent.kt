/*
 * Renders a history date header. The label is today, yesterday or the full weekday name, joined
 * with a short day-month date, and is drawn as secondary caption text at the bottom of a box with
 * the primary surface colour.
 */
package app.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import java.time.format.TextStyle
import java.util.Locale
import app.panel.ui.AppTheme as JupiterScope
import misc.capitalizeFirst
import app.datetime.PanelTime as HistoryDate
import com.selvozo.crow.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PanelTimeContent(panelTime: HistoryDate, index: Int) {
    var text = if (panelTime.isToday()) {
        JupiterScope.strings.getStringById(R.string.today)
    } else if (panelTime.isYesterday()) {
        JupiterScope.strings.getStringById(R.string.yesterday)
    } else {
        // Older dates use the weekday name in the device's default locale, not the app's string
        // resources.
        panelTime.localDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }

    // The label is capitalized and joined to the date with ", ", which gives text of the form
    // label, short date.
    text = listOf(
        text.capitalizeFirst(),
        panelTime.formatDayMonthShort(Locale.getDefault())
    ).joinToString(separator = ", ")

    Box(
        modifier = Modifier.background(JupiterScope.colors.surface.primary),
        contentAlignment = Alignment.BottomStart,
    ) {
        // testTagsAsResourceId exposes the test tag as a resource id, and the index suffix keeps
        // each header's tag distinct.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 5.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("History.Screen.Event.Parent.Row.Seq.$index"),
            color = JupiterScope.colors.text.secondary,
            style = JupiterScope.typography.caption
        )
    }
}
