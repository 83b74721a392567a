/*
 * Shows a one-shot snackbar for the result of an edit request and then reports back through a
 * callback. run() picks the case from the user model, and does nothing if neither case applies.
 * Each case launches a coroutine on the given scope that invokes one of two private suspend
 * function objects. Each object looks up its text through the StringProvider, waits for
 * showSnackbar to return, and then calls the lambda currently held in its State.
 */
package appuser.detail

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import com.selvozo.R

class EditUserEffect(
    private val user: AppUserDetailTcUiModel,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val stringProvider: StringProvider,
    private val onErrorDismissed: State<() -> Unit>,
    private val onSaveSucceeded: State<() -> Unit>,
) {

    private class EditUserErrorSnackbar(
        private val snackbarHostState: SnackbarHostState,
        private val stringProvider: StringProvider,
        private val user: AppUserDetailTcUiModel,
        private val onErrorDismissed: State<() -> Unit>,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            // The non-null assertion holds only because run() builds this snackbar under the
            // requestError != null check; building it anywhere else with a null error would throw.
            val errorText = stringProvider.getStringById(user.requestError!!)

            snackbarHostState.showSnackbar(
                message = errorText,
                duration = SnackbarDuration.Short,
            )
            // Runs only after showSnackbar returns, once the snackbar is dismissed or its short
            // duration ends. Reading .value here picks up the lambda current at that moment, not
            // the one present when the effect was created.
            onErrorDismissed.value.invoke()
        }
    }

    private class EditUserSuccessSnackbar(
        private val snackbarHostState: SnackbarHostState,
        private val stringProvider: StringProvider,
        private val onSaveSucceeded: State<() -> Unit>,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            val text = stringProvider.getStringById(R.string.app_user_detail_edit_user_success)

            snackbarHostState.showSnackbar(
                message = text,
                duration = SnackbarDuration.Short,
            )
            onSaveSucceeded.value.invoke()
        }
    }

    fun run() {
        // A model can carry a request error and a Success state at the same time; because the
        // error branch comes first, it takes precedence and no success snackbar is shown.
        when {
            // Error
            user.requestError != null ->
                coroutineScope.launch {
                    EditUserErrorSnackbar(snackbarHostState, stringProvider, user, onErrorDismissed).invoke()
                }
            // Success
            user.userState is AppUserStateUiModel.EditUserState.Success ->
                coroutineScope.launch {
                    EditUserSuccessSnackbar(snackbarHostState, stringProvider, onSaveSucceeded).invoke()
                }
        }
    }
}
