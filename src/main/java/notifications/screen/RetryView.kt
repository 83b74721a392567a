package notifications.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alert.NoConnectionAlert
import app.alert.WarningAlert
import com.selvozo.crow.home.settings.notifications.model.NotificationSettingsDataError
import notificationsettings.getErrorStringRes

/**
 * The load error in place of the settings lists, with its message and a retry button.
 */
@Composable
fun RetryView(
    retryReason: NotificationSettingsDataError,
    modifier: Modifier = Modifier,
    onClickRetry: () -> Unit,
) {
    when (retryReason) {
        NotificationSettingsDataError.NoInternet -> NoConnectionAlert(modifier, retryReason.getErrorStringRes(), onClickRetry)
        else -> WarningAlert(modifier, retryReason.getErrorStringRes(), onClickRetry)
    }
}
