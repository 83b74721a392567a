/*
 * Shows a sounds settings error as a single alert inside JupiterContext, choosing the alert from
 * the error's kind. Each of the three alerts wires its retry button to the same onRetry callback.
 * The column's test tag lets UI tests find the screen.
 */
package app.ui.settings

import com.selvozo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.alert.ErrorAlert
import app.alert.NoConnectionAlert
import app.alert.WarningAlert
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import com.selvozo.crow.home.settings.sounds.SoundsError

@Composable
internal fun SoundsErrorScreen(
    error: SoundsError,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    JupiterContext {
        // The 8 dp horizontal padding applies to the whole column, and each alert adds its own
        // content padding inside it.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .padding(horizontal = 8.dp)
                .testTag("Sounds.Screen.Error")
        ) {
            // NoInternet and SystemNotResponding get dedicated alerts with their own messages. Any
            // other SoundsError falls through to the generic ErrorAlert, which is passed no
            // message, so a new error kind shows that alert until it gets its own branch.
            when (error) {
                is SoundsError.NoInternet -> {
                    NoConnectionAlert(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        message = R.string.magnets_screen,
                        onRetry = onRetry
                    )
                }

                is SoundsError.SystemNotResponding -> {
                    WarningAlert(
                        message = R.string.label_alert_system_not_responding,
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        onRetry = onRetry
                    )
                }

                else -> {
                    ErrorAlert(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}
