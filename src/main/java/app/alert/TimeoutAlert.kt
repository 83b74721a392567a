package app.alert

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

@Composable
fun TimeoutAlert(
    modifier: Modifier = Modifier,
    @StringRes message: Int = R.string.timeoutMessage,
    onRetry: () -> Unit = {}
) {
    // Same shape as WarningAlert, with the timeout title; by default the timeout message and a
    // retry that does nothing.
    JupiterContext {
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.WARNING,
            title = stringResource(R.string.timeoutTitle),
            message = stringResource(message),
            actionLabel = stringResource(R.string.retry_button_text),
            onAction = onRetry
        )
    }
}
