/*
 * Draws the no-connection alert through the shared AlertContent, with fixed icon, title and body
 * and a label and callback that the caller chooses.
 */
package app.alert

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

/** The no-connection alert whose action, labelled [actionLabel], runs [onAction] (leaving the screen, say). */
@Composable
fun NoConnectionAlert(modifier: Modifier, onAction: () -> Unit, @StringRes actionLabel: Int) {
    JupiterContext {
        // Unlike the other alerts, modifier and label have no defaults, so every caller must pass
        // a label resource id, which stringResource resolves at composition.
        AlertComponents.AlertContent(
            modifier = modifier,
            icons = AlertIcons.NO_CONNECTION,
            title = stringResource(R.string.no_connection_title),
            message = stringResource(R.string.no_connection_body_default),
            actionLabel = stringResource(actionLabel),
            onAction = onAction
        )
    }
}
