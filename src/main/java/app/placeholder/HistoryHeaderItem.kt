/*
 * Shows the history screen title through the shared header component, marked as a semantic heading
 * for accessibility and tagged History.Screen.Header so UI tests can find it.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.ui2.HeaderComponent
import app.panel.ui.AppTheme

internal class HistoryHeaderItem(private val context: AppTheme) {
    @Composable
    operator fun invoke() {
        HeaderComponent.showHeader(
            context.getString(R.string.history_title),
            Modifier.semantics { heading() }.testTag("History.Screen.Header")
        )
    }
}
