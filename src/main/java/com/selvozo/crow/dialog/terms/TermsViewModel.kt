package com.selvozo.crow.dialog.terms

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.Result

class TermsViewModel constructor(val repository: AccountRepository) : ViewModel() {

    val checkboxState = MutableStateFlow(false)
    /**
     * map handles values one at a time, so an uncheck that comes right after a check waits out
     * that 100 ms delay. A bare uncheck passes at once.
     */
    val checkboxChecked = checkboxState.map {
        if (it) {
            // a checked state is emitted after a short delay
            delay(100L)
        }
        it
    }.asLiveData()

    private val consentState = MutableStateFlow(false)
    val consentChecked = consentState.asLiveData()

    val termsState = MutableStateFlow(false)
    val termsChecked = termsState.asLiveData()

    // check box is enabled while the checkbox state is set and no consent request is running
    val checkboxEnabled = combine(
        checkboxState,
        consentState
    ) { checked, consent ->
        checked && !consent
    }.asLiveData()

    // button is enabled while both states are set and no consent request is running
    val buttonEnabled = combine(
        checkboxState,
        termsState,
        consentState
    ) { checked, terms, consent ->
        checked && terms && !consent
    }.asLiveData()


    private val events = MutableSharedFlow<ConsentResult>()
    val eventFlow = events.asLiveData()

    fun consent() {
        viewModelScope.launch {
            // Set before the request so both checkboxEnabled and buttonEnabled turn false while it
            // runs.
            consentState.value = true
            // execute consent request
            val result = repository.acceptTerms()

            // send result
            val consentResult = when (result) {
                is Result.Success -> ConsentResult.Success
                is Result.Failure -> ConsentResult.Error(result.error)
            }
            // events has no replay or buffer. With no active observer of eventFlow the result is
            // dropped, and consentState stays true until emit returns.
            events.emit(consentResult)
            consentState.value = false
        }
    }

    /**
     * The only results a consent() call reports. Error carries the ApiError from the failed
     * request.
     */
    sealed class ConsentResult {
        data object Success : ConsentResult()
        data class Error(val apiError: ApiError) : ConsentResult()
    }

    // Accept the latest terms: the members that TermsDialog calls.

    /** The dialog's tick box: TermsCheckedListener sets it, the dialog clears it on each new view. */
    val isChecked: MutableStateFlow<Boolean> get() = termsState

    /** The accept button: sends the acceptance once the terms are ticked (the layout binds no enabled state to it). */
    fun onAcceptClick() {
        if (termsState.value && !consentState.value) consent()
    }

    /** Emits once the acceptance has gone through; the dialog closes on it. */
    val termsDialog: LiveData<ConsentResult> = events.filter { it is ConsentResult.Success }.asLiveData()
}
