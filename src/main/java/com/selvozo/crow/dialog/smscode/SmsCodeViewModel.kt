package com.selvozo.crow.dialog.smscode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.view.SmsCodeDigitsView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import account.AccountRepository

class SmsCodeViewModel(
    val accountRepository: AccountRepository,
) : ViewModel() {

    val state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.IdleState(false))

    /**
     * States are compared only by subclass, so this stream emits on a move between Idle,
     * CodeEntered and Submitted but not on each typed digit within CodeEnteredState.
     */
    val stateLiveData: LiveData<ViewState> = state
        .distinctUntilChanged { old, new -> old::class == new::class }
        .asLiveData()
    /**
     * Unfiltered copy of the state flow, so the mappings below see every assignment, including
     * digit edits and loading or error changes.
     */
    private val stateForMappingsLiveData = state.asLiveData()

    val errorStateLiveData = stateForMappingsLiveData.map { it.errorState }
    val loadingLiveData = stateForMappingsLiveData.map { it.isLoading }

    /**
     * Translates the view state to the digits state
     */
    val digitsLiveData: LiveData<SmsCodeDigitsView.DigitsState> = stateForMappingsLiveData.map { viewState ->
        val code = (viewState as? ViewState.CodeEnteredState)?.code ?: ""
        // Any state with WrongCode as its error marks the digits as wrong, whatever the state's
        // subclass.
        val wrongCode = viewState.errorState == ErrorState.WrongCode

        SmsCodeDigitsView.DigitsState(code, wrongCode)
    }

    val wrongCodeLiveData = errorStateLiveData.map { it == ErrorState.WrongCode }

    /**
     * Stays null until the repository's fetch in init returns a code.
     */
    val prefilledCode = MutableLiveData<String?>(null)
    val prefilledCodeLiveData: LiveData<String?> = prefilledCode

    init {
        viewModelScope.launch {
            // Prefill the code only when one is available
            accountRepository.fetchSmsCode().orNull()?.let { prefilledCode.value = it }
        }
    }

    /**
     * Go through this function to update the code entered in the digits view.
     * Provide the function for how to change the current entered code.
     */
    fun updateCode(update: (String) -> String) {
        // Edits start from an empty code when idle and are ignored once the code has been submitted.
        val viewState = state.value as? ViewState.CodeEnteredState
            ?: if (state.value is ViewState.IdleState) ViewState.CodeEnteredState(code = "", isLoading = false) else return

        val newCode = update(viewState.code)

        // Edits are dropped while a submission is in progress, because submitCode sets isLoading
        // before awaiting the repository.
        if (state.value.isLoading) return
        // Codes under six characters stay editable; exactly six triggers submission; longer
        // results are ignored and leave the state unchanged. For example, "12345" with "6"
        // appended becomes "123456" and is submitted.
        if (newCode.length < 6) {
            state.value = ViewState.CodeEnteredState(code = newCode, isLoading = false)
        } else if (newCode.length == 6) {
            viewModelScope.launch { submitCode(newCode) }
        }
    }

    /** Submits a full sms code. */
    private suspend fun submitCode(code: String) {
        // Marking loading first shows the full code with a spinner and blocks further edits until
        // the result arrives.
        state.value = ViewState.CodeEnteredState(code = code, isLoading = true)

        accountRepository.activateWithSmsCode(code)
            .fold(
                onFailure = {
                    val errorState = if ((it as? SmsCodeSubmissionError)?.errorCode == 486) {
                        // A SmsCodeSubmissionError with errorCode 486 is the only failure treated
                        // as a wrong code.
                        ErrorState.WrongCode
                    } else {
                        // Any other failure, including non-SmsCodeSubmissionError exceptions,
                        // becomes a generic error while keeping the code so the user can edit it.
                        ErrorState.Error
                    }

                    state.value = ViewState.CodeEnteredState(
                        code = code,
                        isLoading = false,
                        hasError = errorState
                    )
                },
                onSuccess = { state.value = ViewState.CodeSubmittedState(code) }
            )
    }

    sealed class ViewState private constructor(val isLoading: Boolean, val errorState: ErrorState) {
        class IdleState(isLoading: Boolean, hasError: ErrorState = ErrorState.OK) :
            ViewState(isLoading, hasError)

        class CodeEnteredState(val code: String, isLoading: Boolean, hasError: ErrorState = ErrorState.OK) :
            ViewState(isLoading, hasError)

        /**
         * Terminal state: updateCode returns early for it, so no later edits change the code.
         */
        class CodeSubmittedState(val code: String) : ViewState(false, ErrorState.OK)
    }

    enum class ErrorState {
        OK, WrongCode, Error
    }
}
