/*
 * Shows a short snackbar for a failed notification switch, with the message looked up through the
 * event type's getErrorStringRes and the string provider.
 */
package notifications.screen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import notificationsettings.getErrorStringRes
import localization.StringProvider

class ShowSwitchErrorCoroutine(
    private val event: NotificationsSettingsEvent,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider
) {

    suspend operator fun invoke() {
        // Only EventSwitchError is handled; any other event throws NoWhenBranchMatchedException.
        when (event) {
            is NotificationsSettingsEvent.EventSwitchError -> {
                val errorMessage = resources.getStringById(event.type.getErrorStringRes())

                // showSnackbar suspends until the snackbar is dismissed or times out, so invoke
                // returns only then.
                snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
