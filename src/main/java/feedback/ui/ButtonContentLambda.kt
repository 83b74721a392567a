/*
 * Builds the content for a button row: a single text showing a localized string resource in the
 * theme's button typography.
 */
package feedback.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.R

val ButtonContentLambda: @Composable RowScope.() -> Unit = {
    val theme = AppTheme
    Text(
        text = theme.string(R.string.feedback_screen_form_button),
        style = theme.typography().button,
    )
}
