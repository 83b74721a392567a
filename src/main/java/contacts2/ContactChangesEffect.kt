/*
 * Shows a snackbar whenever a contact model arrives with a pending list change, then reports
 * through a callback that the snackbar has finished. The message text is read through the string
 * provider. The work runs on the caller's scope, not on the effect's own coroutine.
 */
package contacts2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.selvozo.R
import com.selvozo.domain.people.model.ContactModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

@Suppress("LongParameterList")
@Composable
internal fun ContactChangesEffect(
    contact: ContactModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    strings: StringProvider,
    onSnackbarDismiss: () -> Unit,
) {
    // Wrapped so that the coroutine launched below calls the latest callback, even if the caller
    // recomposes with a new lambda while the snackbar is still showing.
    val currentOnSnackbarDismiss by rememberUpdatedState(onSnackbarDismiss)

    // Keyed on the whole model, so the effect restarts for each new contact instance. A model
    // whose changesInList is null shows nothing.
    LaunchedEffect(contact) {
        // Launching on the outer scope means a restart of this effect does not cancel a snackbar
        // that is already showing.
        contact.changesInList?.let { changes ->
            scope.launch {
                // Only the change type with ordinal 1 puts the contact's name into the message
                val message = when (changes.changeType.ordinal) {
                    1 -> strings.getFormattedString(R.string.added_toast_message, changes.name)
                    0,
                    2,
                    -> strings.getStringById(R.string.blocked_toast_message)
                    else -> throw NoWhenBranchMatchedException()
                }

                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // callback below runs only after that.
                snackbarHostState.showSnackbar(message)
                currentOnSnackbarDismiss()
            }
        }
    }
}
