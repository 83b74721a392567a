/*
 * Shows a "no connection" alert. It hands the shared AlertContent the no-connection icon, a fixed
 * title, a retry button and a message chosen by the caller, all placed inside JupiterContext.
 */
@file:JvmName("NoConnectionAlertKt")

package app.alert

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

@Composable
fun NoConnectionAlert(
    modifier: Modifier = Modifier,
    @StringRes message: Int = R.string.no_connection_body_default,
    onRetry: () -> Unit = {}
) {
    JupiterContext {
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.NO_CONNECTION,
            title = stringResource(R.string.no_connection_title),
            message = stringResource(message),
            actionLabel = stringResource(R.string.retry_button_text),
            onAction = onRetry
        )
    }
}
