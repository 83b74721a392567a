package app.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

/**
 * Alert for a backend that does not answer: warning icon, the systems-not-responding title and
 * body, and a retry button that calls retryAction.
 */
@Composable
fun NotRespondingAlert(
    modifier: Modifier = Modifier,
    retryAction: () -> Unit = {}
) {
    JupiterContext {
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.WARNING,
            title = stringResource(R.string.systems_not_responding_title),
            message = stringResource(R.string.systems_not_responding_body),
            actionLabel = stringResource(R.string.retry_button_text),
            onAction = retryAction
        )
    }
}
