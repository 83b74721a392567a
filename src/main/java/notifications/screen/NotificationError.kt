/*
 * Renders the error state of the notification settings screen: the given
 * NotificationSettingsDataError picks one of three alerts, which sits in a tagged, top-start
 * column inside JupiterContext and is wired to the onRetry callback.
 */
package notifications.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.alert.NoConnectionAlert
import app.alert.TimeoutAlert
import app.alert.WarningAlert
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import com.selvozo.crow.home.settings.notifications.model.NotificationSettingsDataError
import notificationsettings.getErrorStringRes

@Composable
fun ErrorView(
    error: NotificationSettingsDataError,
    modifier: Modifier,
    onRetry: () -> Unit
) = JupiterContext {
    // The test tag is on the column, so UI tests find the error state the same way whichever alert
    // is shown.
    Column(
        modifier.testTag("Notifications.Screen.Error"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (error) {
            // NoInternet and Timeout both pass the error's own getErrorStringRes result, so their
            // message text comes from the error value and not from the alert.
            NotificationSettingsDataError.NoInternet -> NoConnectionAlert(
                Modifier.padding(ContactsDimens.spacing),
                error.getErrorStringRes(),
                onRetry
            )
            NotificationSettingsDataError.Timeout -> TimeoutAlert(
                Modifier.padding(ContactsDimens.spacing),
                error.getErrorStringRes(),
                onRetry
            )
            // UnknownError passes no message, only the padding and the retry callback, so this
            // alert gets no error-specific text from here.
            NotificationSettingsDataError.UnknownError -> {
                WarningAlert(
                    Modifier.padding(ContactsDimens.spacing),
                    onRetry = onRetry
                )
            }
        }
    }
}
