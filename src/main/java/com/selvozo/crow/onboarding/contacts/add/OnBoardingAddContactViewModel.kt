/*
 * Holds an add-contact form as one state flow and exposes each field, the role, a loading flag,
 * one-off results and overall validity as LiveData derived from it. UI actions go through onAction
 * into a shared flow that an ActionFlow, started in init, collects together with this view model.
 * Submitting fetches the current contact list with the given code, appends the new contact, saves
 * the whole list and then emits Success or Failed as an event.
 */
package com.selvozo.crow.onboarding.contacts.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.people.ContactPersonDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.panel.usecase.PmsGetPanelUseCase
import addcontact.ActionFlow
import addcontact.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import phone.validator.PhoneValidator
import result.Result
import contacts.GetContactPersonsUseCase
import contacts.SetContactPersonsUseCase

class OnBoardingAddContactViewModel @AssistedInject constructor(
    @Assisted defaultRole: ContactPersonDto.Type,
    internal val phoneNumberHelper: PhoneValidator,
    internal val dispatcher: PmsGetPanelUseCase,
    private val smsCodeRepository: GetContactPersonsUseCase,
    private val contactRepository: SetContactPersonsUseCase
) : ViewModel() {

    /**
     * All the field LiveData below are projections of this value, so replacing it updates every
     * one of them at once.
     */
    internal val formState = MutableStateFlow(UiState(type = defaultRole))

    val name = formState.map { it.name }.asLiveData()

    val nameValidation = formState.map { it.name }.asLiveData()

    val surname = formState.map { it.surname }.asLiveData()

    val surnameValidation = formState.map { it.surname }.asLiveData()

    val prefix = formState.map { it.prefix }.asLiveData()

    val phoneValidation = formState.map { it.phone }.asLiveData()

    val role = formState.map { it.type }.asLiveData()

    private val submitting = MutableStateFlow(false)

    private val fetching = MutableStateFlow(false)
    /**
     * Loading is true while either flag is set; for example, submitting true and fetching false
     * gives true.
     */
    val loading = combine(submitting, fetching) { a, b -> a || b }.asLiveData()

    /**
     * This flow has no replay, so a result emitted while no LiveData observer is active is not
     * kept for later observers.
     */
    internal val eventChannel = MutableSharedFlow<AddContactResult>()
    val events = eventChannel.asLiveData()

    // The form is valid once every field validation has succeeded.
    val isFormValid = formState.map { state ->
        listOf(state.name, state.surname, state.prefix, state.phone).all { it.isRight() }
    }.asLiveData()

    /**
     * Assigned in init because it closes over the local action flow created there.
     */
    val onAction: (AddContactAction) -> Unit

    init {
        // Dispatched actions go through a shared flow that the handler collects.
        val actions = MutableSharedFlow<AddContactAction>()
        ActionFlow(actions, this).launchIn(viewModelScope)
        onAction = { action ->
            viewModelScope.launch {
                actions.emit(action)
            }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(defaultRole: ContactPersonDto.Type): OnBoardingAddContactViewModel
    }

    internal suspend fun submitContact(smsCode: String, contact: ContactPersonDto) {
        submitting.value = true

        when (val contacts = smsCodeRepository(smsCode)) {
            is Result.Success -> {
                // Saves the fetched list plus the new contact, so [A, B] becomes [A, B, contact];
                // no duplicate check is made.
                val saved = contactRepository(
                    SetContactPersonsUseCase.Params(smsCode, contacts.value + contact)
                )
                val event = when (saved) {
                    is Result.Success -> AddContactResult.Success
                    is Result.Failure -> AddContactResult.Failed(AddContactState.AddFailed(saved.error))
                }
                eventChannel.emit(event)
            }
            is Result.Failure -> {
                eventChannel.emit(AddContactResult.Failed(AddContactState.AddFailed(contacts.error)))
            }
        }

        // Reached only after either branch has emitted its event, so loading clears once the
        // result is out.
        submitting.value = false
    }
}
