/*
 * Routes the result of an SMS code check: a success value goes to onResult, an invalid code goes
 * to onInvalidCode, and any other error is shown as a short snackbar with a message looked up for
 * that error.
 */
package app.consent

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.media.ErrorStringMapper
import result.Result
import com.selvozo.models.error.SmsCodeError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider

class SmsResultHandler(
    private val onInvalidCode: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val resources: StringProvider,
    private val onResult: (Boolean) -> Unit,
) {
    suspend operator fun invoke(result: Result<SmsCodeError, Boolean>) {
        when (result) {
            is Result.Success -> onResult(result.value)

            is Result.Failure -> {
                val error = result.error
                if (error is SmsCodeError.InvalidSmsCode) {
                    onInvalidCode()
                } else {
                    // Launched on the given scope so this call returns without waiting for the
                    // snackbar, since showSnackbar suspends until the snackbar is dismissed.
                    scope.launch {
                        SmsErrorSnackbar(snackbarHostState, resources, error)()
                    }
                }
            }
        }
    }

    /**
     * Maps the error to a string resource id, resolves it through the string provider and shows it
     * for the short duration.
     */
    private class SmsErrorSnackbar(
        private val snackbarHostState: SnackbarHostState,
        private val resources: StringProvider,
        private val error: SmsCodeError,
    ) {
        suspend operator fun invoke() {
            snackbarHostState.showSnackbar(
                resources.getStringById(ErrorStringMapper.smsCodeErrorMessageId(error)),
                duration = SnackbarDuration.Short,
            )
        }
    }
}
