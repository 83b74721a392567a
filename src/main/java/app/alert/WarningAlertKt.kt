/*
 * Shows a "connection failed" alert with the warning icon and a retry button. It is built like
 * NoConnectionAlert, but the title differs and the default message is the connection-failed body.
 */
@file:JvmName("WarningAlertKt")

package app.alert

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

@Composable
fun WarningAlert(
    modifier: Modifier = Modifier,
    @StringRes message: Int = R.string.connection_failed_body,
    onRetry: () -> Unit = {}
) {
    JupiterContext {
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.WARNING,
            title = stringResource(R.string.connection_failed_title),
            message = stringResource(message),
            actionLabel = stringResource(R.string.retry_button_text),
            onAction = onRetry
        )
    }
}
