/*
 * Hosts the SMS code dialog's Compose screen and the handlers passed into SmsCodeScreen.
 * SmsCodeContent reads the current state and code and hands over functions from the dialog and the
 * view model. Closing the dialog dismisses it and publishes an SmsCodeResult as a fragment result;
 * a valid code is first stored on the repository's login. Requesting a code puts the state into
 * loading, calls the API, and then picks the next state from the result.
 */
package smscode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber as Logger2
import app.media.ErrorStringMapper
import result.Result
import theme.JupiterTheme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import smscode.SmsCodeViewModel.VerifyResult as ErrorType2
import smscode.SmsCodeViewModel.ViewState as UiState
import smscode.SmsCodeViewModel.ViewState.EnterCode
import smscode.SmsCodeViewModel.ViewState.InitialLoading
import smscode.SmsCodeViewModel.ViewState.RequestCode
import smscode.SmsCodeViewModel.ViewState.Success

@Composable
internal fun SmsCodeContent(
    dialog: SmsCodeDialog,
    composeView: ComposeView,
    smsCodeState: State<UiState>,
    smsCode: State<String?>,
) {
    JupiterTheme(dialog.translationService) {
        val viewModel: SmsCodeViewModel = dialog.viewModel

        // The arguments are positional, so their order must match SmsCodeScreen's parameters.
        SmsCodeScreen(
            smsCodeState.value,
            smsCode.value,
            dialog::closeDialog,
            viewModel::startIntroducingCode,
            { composeView.clearFocus() },
            viewModel::onCodeRequested,
            viewModel::enterDigit,
            dialog::onValidCode,
            dialog::startReadingSmsUserConsent
        )
    }
}

/**
 * The dialog is dismissed first, and then the result is posted under the fixed key that its
 * listener reads.
 */
private fun SmsCodeDialog.closeDialog(result: SmsCodeResult) {
    dismiss()

    setFragmentResult(
        "sms-code-dialog-key",
        bundleOf("sms-code-dialog-result" to result)
    )
}

private fun SmsCodeDialog.onValidCode(smsCode: String) {
    val viewModel: SmsCodeViewModel = viewModel

    // The code is stored on the login before the dialog closes with the Success result.
    viewModel.smsRepository.login.pinCode = smsCode

    closeDialog(SmsCodeResult.Success(smsCode))
}

private fun SmsCodeDialog.startReadingSmsUserConsent() {
    // requireActivity throws IllegalStateException when the dialog has no activity; that case is
    // logged and ignored.
    try {
        val activity = requireActivity()
        // Starts listening for the incoming SMS with the user's consent
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
    } catch (exception: IllegalStateException) {
        Logger2.e(exception)
    }
}

private fun SmsCodeViewModel.startIntroducingCode() {
    // Only an EnterCode state has its error reset to Ok; every other state stays unchanged.
    stateFlow.update { state -> if (state is UiState.EnterCode) state.copy(error = ErrorType2.Ok) else state }
}

private fun SmsCodeViewModel.onCodeRequested() {
    viewModelScope.launch {
        // After a WrongCode error the typed code is cleared. InitialLoading and Success states
        // send no request.
        val oldState = when (val state = stateFlow.value) {
            is RequestCode -> RequestCode(loading = true)
            is EnterCode -> {
                if (state.error == ErrorType2.WrongCode)
                    EnterCode("", loading = true)
                else
                    EnterCode(state.code, loading = true)
            }

            is InitialLoading,
            is Success -> return@launch
        }

        stateFlow.value = oldState

        val result = smsRepository.authApi.requestSmsValidationCode()

        val errorDataModels = when (result) {
            is Result.Success -> ErrorType2.Ok
            is Result.Failure -> ErrorType2.Error(
                ErrorStringMapper.apiErrorMessageId(result.error)
            )
        }

        // The state is read again after the call. From RequestCode, a success moves to EnterCode
        // with an empty code and a failure stays on RequestCode. From EnterCode, the code is
        // cleared either way.
        stateFlow.value = when (stateFlow.value) {
            is RequestCode -> if (result is Result.Success) {
                EnterCode("", loading = false, errorDataModels)
            } else {
                RequestCode(loading = false, errorDataModels)
            }

            is EnterCode -> EnterCode("", loading = false, errorDataModels)
            is InitialLoading,
            is Success -> return@launch
        }
    }
}
