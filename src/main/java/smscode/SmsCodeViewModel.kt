/*
 * Drives an SMS code screen by merging a locally edited view state with a stream of validated
 * codes. On start it loads a previously validated code and the customer's phone digits for
 * prefill. Input flows through enterDigit into stateFlow, and a complete code is checked before
 * being published through lastValidCode. The combined state is written back to SavedStateHandle so
 * the screen survives process death.
 */
package smscode

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import account.AccountRepository
import app.tracking.TrackingListener as Tracker
import twofactor.GetValidatedSmsCodeUseCase

internal class SmsCodeViewModel(
    private val savedState: SavedStateHandle,
    internal val smsRepository: AccountRepository,
    private val authRepository: GetValidatedSmsCodeUseCase,
    private val tracker: Tracker,
) : ViewModel() {
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and the latest code is replayed. Until
     * its first emission, combine stays silent, so state shows InitialLoading.
     */
    private val lastValidCode =
        MutableSharedFlow<String?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        viewModelScope.launch {
            lastValidCode.emit(authRepository())
        }
    }

    /**
     * Restores whatever the state pipeline last stored under "state", falling back to
     * RequestCode(false).
     */
    internal val stateFlow =
        MutableStateFlow(savedState.get<ViewState>("state") ?: ViewState.RequestCode(false))

    private val prefilledCode = MutableLiveData<String?>(null)
    val prefilledCodeLive = prefilledCode

    // A validated code turns the current state into Success; every state is kept in the saved state.
    val state = combine(
        stateFlow,
        lastValidCode
    ) { viewState, code -> code?.let(ViewState::Success) ?: viewState }
        .onEach { savedState["state"] = it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.InitialLoading)
        .asLiveData()

    init {
        viewModelScope.launch {
            // A failed lookup or a null result leaves the prefill at null.
            smsRepository.getCustomerPhoneLastDigits().getOrNull()?.let { prefilledCode.value = it }
        }
    }

    fun enterDigit(digit: String) {
        // Input is ignored outside EnterCode and while a check is running.
        val state = stateFlow.value as? ViewState.EnterCode ?: return
        if (state.loading) return
        // For example, "12345" becomes EnterCode("12345", false), "123456" starts a check, and
        // longer input is dropped.
        if (digit.length < 6) {
            stateFlow.value = ViewState.EnterCode(digit, false)
        } else if (digit.length == 6) {
            viewModelScope.launch { onCodeChanged(digit) }
        }
    }

    // Checks a complete code; a valid one is published through lastValidCode.
    private suspend fun onCodeChanged(code: String) {
        // Setting loading to true makes enterDigit reject input until the check ends.
        stateFlow.value = ViewState.EnterCode(code, loading = true)
        // Any failure from the repository turns into null, which is reported as WrongCode.
        val validCode = smsRepository.authenticateSmsCode(code).getOrNull()?.let { code }
        if (validCode != null) {
            lastValidCode.emit(validCode)
        } else {
            stateFlow.value = ViewState.EnterCode(code, error = VerifyResult.WrongCode)
        }
    }

    /**
     * States are Parcelable so they can be stored in SavedStateHandle.
     */
    sealed class ViewState : Parcelable {
        @Parcelize
        data class RequestCode(val loading: Boolean, val error: VerifyResult = VerifyResult.Ok) : ViewState()

        @Parcelize
        data class EnterCode(val code: String, val loading: Boolean = false, val error: VerifyResult = VerifyResult.Ok) : ViewState()

        @Parcelize
        data class Success(val code: String) : ViewState()

        @Parcelize
        data object InitialLoading : ViewState()
    }

    /**
     * Within this class only Ok (the default) and WrongCode are ever set.
     */
    sealed class VerifyResult : Parcelable {
        @Parcelize
        data object Ok : VerifyResult()

        @Parcelize
        data object TooManyAttempts : VerifyResult()

        @Parcelize
        data object UserBlocked : VerifyResult()

        @Parcelize
        data object WrongCode : VerifyResult()

        @Parcelize
        data class Error(@StringRes val errorMsg: Int) : VerifyResult()
    }
}
