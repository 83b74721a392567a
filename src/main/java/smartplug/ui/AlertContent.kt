/*
 * Renders the alert shown in place of the smart plug list when loading fails, picking the layout
 * from the failure type. Every branch wires its action to the same onRetry callback, so the caller
 * decides what a retry does.
 */
package smartplug.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alert.AlertComponents.AlertLayout
import app.alert.NoConnectionAlert
import app.panel.ui.AppDimens
import app.panel.ui.JupiterContext
import app.ui.evdavo.EvdaVoFailure as SmartPlugFailure
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.R

@Composable
internal fun AlertContent(
    alertState: SmartPlugFailure,
    onRetry: () -> Unit,
) {
    JupiterContext {
        // The 8 dp horizontal padding sits outside each alert's own contentPadding, so the two
        // insets add up.
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            // SystemNotResponding and NoInternet get dedicated layouts. Any other failure falls
            // through to the generic unknown-error alert, so new failure types still render
            // something.
            when (alertState) {
                SmartPlugFailure.SystemNotResponding -> AlertLayout(
                    modifier = Modifier.padding(AppDimens.contentPadding),
                    iconRes = AlertIcons.ALERT.icon,
                    title = getStringById(R.string.alert_message_content_07ba),
                    message = getStringById(R.string.alert_message_content_07bb),
                    actionLabel = getStringById(R.string.error_retry),
                    onAction = { onRetry() },
                )
                // The no-internet case uses the shared connection alert, which takes a string
                // resource id rather than a resolved string.
                SmartPlugFailure.NoInternet -> {
                    NoConnectionAlert(
                        modifier = Modifier.padding(AppDimens.contentPadding),
                        message = R.string.magnets_screen,
                        onRetry = { onRetry() },
                    )
                }
                else -> AlertLayout(
                    modifier = Modifier.padding(AppDimens.contentPadding),
                    iconRes = AlertIcons.ALERT.icon,
                    title = getStringById(R.string.tc_unknown_error_title),
                    message = getStringById(R.string.tc_unknown_error_desc),
                    actionLabel = getStringById(R.string.error_retry),
                    onAction = { onRetry() },
                )
            }
        }
    }
}
