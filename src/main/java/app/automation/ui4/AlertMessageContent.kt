/*
 * Shows a single alert panel for a RuleError inside a horizontally padded column, choosing the
 * alert by error type. NoInternet gets the connection alert, SystemsNotResponding gets an
 * ErrorAlert with its own title and description, and any other error falls to a generic
 * ErrorAlert. Both ErrorAlert branches use the same icon and footer string, and all three branches
 * send retry taps to onRetry.
 */
package app.automation.ui4

import app.alert.ErrorAlert
import com.selvozo.crow.R
import app.alert.NoConnectionAlert
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.alert.AlertIcons
import automation.rules.RuleError
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * Holds the error to show and the retry callback; the class is invoked as a composable, with the
 * theme resolving the alert strings.
 */
internal class AlertMessageContent(
    private val state: RuleError,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            // The two named subtypes are matched first and the else branch takes any other
            // RuleError, so an error type without its own branch shows the generic alert.
            when (state) {
                is RuleError.NoInternet -> {
                    NoConnectionAlert(
                        Modifier.padding(ContactsDimens.contentPadding),
                        message = R.string.alert_no_connection,
                        onRetry = { onRetry() },
                    )
                }

                is RuleError.SystemsNotResponding -> {
                    ErrorAlert(
                        icon = AlertIcons.ALERT.icon,
                        title = theme.stringResource(
                            R.string.alert_message_content_07ba,
                        ),
                        description = theme.stringResource(
                            R.string.alert_message_content_07bb,
                        ),
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        onRetry = { onRetry() },
                        footerText = theme.stringResource(
                            R.string.alert_message_content_06ea,
                        ),
                    )
                }

                else -> {
                    ErrorAlert(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        icon = AlertIcons.ALERT.icon,
                        title = theme.stringResource(
                            R.string.alert_message_content,
                        ),
                        description = theme.stringResource(
                            R.string.alert_message_content_033c,
                        ),
                        footerText =
                            theme.stringResource(
                                R.string.alert_message_content_06ea,
                            ),
                        onRetry = { onRetry() },
                    )
                }
            }
        }
    }
}
