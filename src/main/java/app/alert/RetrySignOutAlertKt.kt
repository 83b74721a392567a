/*
 * Shows a "connection failed" alert with two actions. The main action, labelled retry, calls
 * retryAction. The second, labelled log out, calls onSignOut.
 */
@file:JvmName("RetrySignOutAlertKt")

package app.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

/**
 * None of the parameters has a default, so callers must supply modifier too. Sign-out goes through
 * AlertContent's dismiss slot, which gives this alert a second button that the other alerts lack.
 */
@Composable
fun RetrySignOutAlert(
    retryAction: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier
) {
    JupiterContext {
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.INFO,
            title = stringResource(R.string.connection_failed_title),
            message = stringResource(R.string.connection_failed_body),
            actionLabel = stringResource(R.string.retry_button_text),
            onAction = retryAction,
            dismissLabel = stringResource(R.string.log_out),
            onDismiss = onSignOut,
        )
    }
}
