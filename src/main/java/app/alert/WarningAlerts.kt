/*
 * Shows a warning alert with a fixed warning icon, a warning title and a retry button. It resolves
 * string resources inside a JupiterContext scope and hands them to AlertComponents.AlertContent.
 */
package app.alert

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.tc.R
import com.selvozo.jupiter.component.alert.AlertIcons

object WarningAlerts {

    @Composable
    fun WarningAlert(
        modifier: Modifier = Modifier,
        @StringRes messageRes: Int = R.string.pin_code_content_05ac,
        onClick: () -> Unit = {},
    ) {
        // stringResource is provided by the JupiterContext scope.
        PanelComposables.JupiterContext {
            // No dismissLabel is passed, so the retry button, wired to onClick, is the only
            // button. messageRes lets callers replace the default message text.
            app.alert.AlertComponents.AlertContent(
                modifier = modifier,
                icons = AlertIcons.WARNING,
                title = stringResource(R.string.warning_2),
                message = stringResource(messageRes),
                actionLabel = stringResource(R.string.retry),
                onAction = onClick,
            )
        }
    }
}
