/*
 * On creation, loads the phone prefix from the contact repository into a Compose-observable
 * AddContactModel, with a loading flag set while the call runs. Success stores the prefix and
 * clears any error, and failure sets a generic error. Both paths end with loading off.
 */
package com.selvozo.crow.planned.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.planned.presentation.model.AddContactError
import com.selvozo.crow.planned.presentation.model.AddContactModel
import result.Result as DataResult
import kotlinx.coroutines.launch
import xe.AddContactUseCase
import xe.ContactRepository
import com.selvozo.validators.ContactValidator

class AddContactViewModel(
    private val contactRepository: ContactRepository,
    private val addContactUseCase: AddContactUseCase,
    private val contactValidator: ContactValidator
) : ViewModel() {

    private val state = mutableStateOf(AddContactModel())
    /**
     * Read afresh on each access, so every copy below starts from the latest state, not an earlier
     * snapshot.
     */
    private val currentModel: AddContactModel get() = state.value

    private val mutableEvent = MutableLiveData<Unit>()
    val event: LiveData<Unit> = mutableEvent

    init {
        with(MutableLiveData<Unit>()) {
            viewModelScope.launch {
                state.value = currentModel.copy(isLoading = true)

                val phone = contactRepository.fetchPanel()

                // The chosen branch's model gets isLoading = false in one final copy, so the flag
                // is reset however the fetch ends.
                state.value = when (phone) {
                    is DataResult.Success -> currentModel.copy(
                        phonePrefix = phone.value.phonePrefix,
                        error = null
                    )
                    is DataResult.Failure -> {
                        // Keeps whatever phonePrefix the model already had; only the error
                        // changes.
                        currentModel.copy(
                            error = AddContactError.GENERIC_ERROR
                        )
                    }
                }.copy(isLoading = false)
            }
        }
    }
}
