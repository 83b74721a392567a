/*
 * Holds the text content for the Cancel and Done buttons of the temperature ordering UI; each is a
 * themed button-style label with its own test tag.
 */
package app.onboarding.mapper

import androidx.compose.foundation.layout.RowScope
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag

internal object TemperatureOrderingComposables {
    val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = AppTheme.string(R.string.cancel),
            modifier = Modifier.testTag("Temperature.Ordering.Button.Cancel"),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.button
        )
    }
    /**
     * Unlike the Cancel label, Done passes no colour, so Text uses its default colour from the
     * surrounding content.
     */
    val doneButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = AppTheme.string(R.string.done),
            modifier = Modifier.testTag("Temperature.Ordering.Button.Done"),
            style = AppTheme.typography.button
        )
    }
}
