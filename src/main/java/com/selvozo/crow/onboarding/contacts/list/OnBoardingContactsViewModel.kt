/*
 * A screen model for the onboarding contacts step that loads a user's contacts after an SMS code
 * is submitted and exposes the result as observable streams. Events enter through eventHandler and
 * pass through a shared flow to ActionFlow, which starts one load job per code. Each job fetches
 * contacts and limits and then either writes the new model into uiState or sends an error. Every
 * public stream is a view of that single uiState, so all of them change together after a load. The
 * button-enable flags combine those views with the loading flag.
 */
package com.selvozo.crow.onboarding.contacts.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.raise.either
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.model.ContactUsersModel
import com.selvozo.ui.people.model.ContactsCount
import com.selvozo.crow.home.people.models.UserLimits
import contacts.GetContactPersonsUseCase
import people.service.ContactsLimitsSource
import flows.asInvalidFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.combineLiveData
import app.onboarding2.BooleanAndNotFunction
import app.onboarding2.BooleanNorFunction
import app.onboarding2.BooleanOrFunction
import app.onboarding2.UiState as ContactsUiState
import app.validation.RangeCheck

class OnBoardingContactsViewModel(private val repository: GetContactPersonsUseCase, private val limitsSource: ContactsLimitsSource) : ViewModel() {

    /**
     * The empty lists and 0..0 ranges give every derived stream a value to emit before any code
     * has been submitted.
     */
    private val uiState = MutableStateFlow(
        ContactsUiState(
            ContactUsersModel(
                0, emptyList(), emptyList(), emptyList(), emptyList(),
                UserLimits(0..0, 0..0, 0..0)
            )
        )
    )

    /**
     * asLiveData collects the wrapped flow only while the LiveData has active observers, and each
     * wrapper subscribes to uiState on its own.
     */
    val contacts = ContactUsersFlow(uiState).asLiveData()

    private val maxedOut = MaxedOutFlow(uiState).asLiveData()

    val validationFlow = ValidationFlow(uiState).asInvalidFlow()

    val addableTypes = AddableTypesFlow(uiState).asLiveData()

    private val requiredContacts = RequiredContactsFlow(uiState).asLiveData()

    val loading = MutableLiveData(false)

    /**
     * The first source is a new LiveData that nothing else holds or writes, so it stays false and
     * this value can only change with loading.
     */
    private val enabled = combineLiveData(MutableLiveData(false), loading, BooleanOrFunction())

    val nextEnabled = combineLiveData(enabled, requiredContacts, BooleanAndNotFunction())

    val addEnabled = combineLiveData(enabled, maxedOut, BooleanNorFunction())

    /**
     * With no replay or buffer, emit waits for current collectors, and an error sent while nobody
     * collects errors is lost.
     */
    private val errorChannel = MutableSharedFlow<SmsCodeError>()

    val errors = errorChannel

    private val actionHandler = MutableSharedFlow<OnBoardingContactsEvent>()

    /**
     * Initializers and init blocks run in textual order, so this block must come after
     * actionHandler and the fields ActionFlow uses, or it would see them uninitialized.
     */
    init {
        ActionFlow(actionHandler).launchIn(viewModelScope)
    }

    /**
     * emit suspends until ActionFlow takes the event, so each call gets its own coroutine to keep
     * the callback non-blocking.
     */
    @JvmField
    val eventHandler: (OnBoardingContactsEvent) -> Unit = { action ->
        viewModelScope.launch { actionHandler.emit(action) }
    }

    /**
     * Forwards the contacts of every state uiState emits; because a StateFlow never completes,
     * this flow ends only when its collector is cancelled.
     */
    private class ContactUsersFlow(private val uiState: MutableStateFlow<ContactsUiState>) : Flow<ContactUsersModel> {

        override suspend fun collect(collector: FlowCollector<ContactUsersModel>) {
            uiState.collect {
                collector.emit(it.contacts)
            }
        }
    }

    private class MaxedOutFlow(private val uiState: MutableStateFlow<ContactsUiState>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            uiState.collect {
                collector.emit(it.contacts.hasMaxedOutContacts())
            }
        }
    }

    /**
     * Emits the result of validateAll for each state: Left carries at least one failed range
     * check, Right carries the counts.
     */
    private class ValidationFlow(private val uiState: MutableStateFlow<ContactsUiState>) :
        Flow<Either<NonEmptyList<RangeCheck<ContactPersonDto.Type>>, ContactsCount>> {

        override suspend fun collect(collector: FlowCollector<Either<NonEmptyList<RangeCheck<ContactPersonDto.Type>>, ContactsCount>>) {
            uiState.collect {
                collector.emit(it.contacts.validateAll())
            }
        }
    }

    private class AddableTypesFlow(private val uiState: MutableStateFlow<ContactsUiState>) : Flow<List<ContactPersonDto.Type>> {

        override suspend fun collect(collector: FlowCollector<List<ContactPersonDto.Type>>) {
            uiState.collect {
                collector.emit(it.contacts.canAddTypes())
            }
        }
    }

    private class RequiredContactsFlow(private val uiState: MutableStateFlow<ContactsUiState>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            uiState.collect {
                collector.emit(it.contacts.hasRequiredContacts)
            }
        }
    }

    // Maps each incoming action to the job that loads the contacts for it
    private inner class ActionFlow(private val actions: MutableSharedFlow<OnBoardingContactsEvent>) : Flow<Job> {

        /**
         * Holds the most recent load so the next submitted code can cancel it; it is read and
         * written only inside this collector.
         */
        private var loadJob: Job? = null

        override suspend fun collect(collector: FlowCollector<Job>) {
            actions.collect { event ->
                when (event) {
                    is OnBoardingContactsEvent.SmsCodeEntered -> {
                        // Each submitted code gets its own job, so collection goes on to the next
                        // action without waiting. A new code cancels the previous load, so only
                        // the latest one sets the state.
                        loadJob?.cancel()
                        val result = viewModelScope.launch {
                            loading.value = true

                           // raise ends the block early with Left, so on a failed code the limits
                           // are never fetched and no model is built.
                           val result = either<SmsCodeError, ContactUsersModel> {
                                val contactPersons = repository(event.smsCode).fold({ raise(it) }, { it })

                                val limits = limitsSource.getLimits().value

                                ContactUsersModel.from(contactPersons, limits)
                            }

                            // update applies the copy atomically, so only the contacts in the
                            // state are replaced.
                            when (result) {
                                is Either.Right -> {
                                    uiState.update {
                                        it.copy(contacts = result.value)
                                    }
                                }
                                is Either.Left -> errorChannel.emit(result.value)
                            }

                            // Reached on both success and failure, after the new state has been
                            // set or the error has been handed to collectors.
                            loading.value = false
                        }

                        // launchIn collects the emitted jobs and ignores them; only this field
                        // keeps a reference for later cancellation.
                        loadJob = result
                        collector.emit(result)
                    }
                }
            }
        }
    }
}
