package app.permanent.ui

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.media.ErrorStringMapper
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import com.selvozo.R

/**
 * Shows at most one snackbar per call, chosen in priority order: an error first, then an added
 * user, then a deleted user. Each snackbar runs in a new coroutine in the receiver scope. After
 * the snackbar is shown, the lambda held in currentOnDismiss runs. If all three fields are null,
 * nothing is launched.
 */
fun CoroutineScope.ShowPersonalUserListEffect(
    model: PermanentUserListUiModel,
    snackbarState: SnackbarHostState,
    stringProvider: StringProvider,
    currentOnDismiss: MutableState<() -> Unit>,
    snackbarState2: SnackbarHostState,
) {
    // Errors go to snackbarState, while both success messages go to snackbarState2, so the two
    // kinds can be shown in different hosts.
    if (model.error != null) {
        launch {
            // The error is mapped to a string resource id, and only then is it resolved to text.
            val errorId = ErrorStringMapper.apiErrorMessageId(model.error)
            val errorMessage = stringProvider.getStringById(errorId)
            snackbarState.showSnackbar(errorMessage, duration = SnackbarDuration.Short)
            // The lambda is read from the MutableState after showSnackbar returns, so the latest
            // value is used, not the one present at launch. If the scope is cancelled first, it
            // does not run.
            currentOnDismiss.value.invoke()
        }
    } else if (model.userAdded != null) {
        launch {
            // The userAdded value fills the format argument of the user_added string.
            val msg = stringProvider.getFormattedStringById(
                R.string.user_added,
                model.userAdded,
            )
            snackbarState2.showSnackbar(msg, duration = SnackbarDuration.Short)
            currentOnDismiss.value.invoke()
        }
    } else if (model.userDeleted != null) {
        launch {
            // The deleted message is a plain string, and the value of userDeleted is not put into
            // the text.
            val msg = stringProvider.getStringById(
                R.string.user_deleted,
            )
            snackbarState2.showSnackbar(msg, duration = SnackbarDuration.Short)
            currentOnDismiss.value.invoke()
        }
    }
}
