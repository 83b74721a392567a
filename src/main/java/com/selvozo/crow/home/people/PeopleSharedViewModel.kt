/*
 * Keeps the people screen's contact data in step with the selected panel. The init block starts
 * one pipeline that runs for the ViewModel's lifetime: each panel result is turned into contact
 * persons, then into contact users. Each stage is published on its own replaying flow, and errors
 * go out as one-off events. Calling toggleRefreshing re-runs the whole pipeline for the current
 * panel result.
 */
package com.selvozo.crow.home.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import com.selvozo.crow.home.people.models.ContactUsersModel
import com.selvozo.models.people.ContactPerson
import result.Result as DataResult
import flows.asInvalidFlowCollector as errors
import flows.onEachSuccess
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import account.AccountRepository
import com.selvozo.repository.PanelRepository
import app.people.PeopleRepository

class PeopleSharedViewModel @Inject constructor(
    val panelRepository: PanelRepository,
    val peopleRepository: PeopleRepository,
    val accountRepository: AccountRepository,
) : ViewModel() {
    /**
     * With no replay, an error emitted while events has no active collector is not delivered
     * later.
     */
    private val pendingEvents = MutableSharedFlow<ApiError>()
    val events: LiveData<ApiError> = pendingEvents.asLiveData()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a new collector receives the latest
     * list immediately.
     */
    private val contactPersons = MutableSharedFlow<List<ContactPerson>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val contactPersonsState = contactPersons.asSharedFlow()

    private val contactUsers = MutableSharedFlow<ContactUsersModel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val contactUsersState: SharedFlow<ContactUsersModel> = contactUsers

    val refreshing = MutableStateFlow(false)

    /**
     * Flips refreshing with a compare-and-set loop, so a change made by another thread between the
     * read and the set causes a retry rather than a lost toggle. Going from false to true makes
     * combine re-emit the latest panel result, which starts a reload.
     */
    fun toggleRefreshing() {
        do {
            val prevRefreshing = refreshing.value
            val nextRefreshing = !prevRefreshing
        } while (!refreshing.compareAndSet(prevRefreshing, nextRefreshing))
    }

    /**
     * combine needs a value from both flows, and refreshing starts with one, so the first panel
     * result starts the chain. Because map is used, a refresh during a load waits for that load to
     * finish.
     */
    init {
        // Reloads the people data whenever the panel changes or a refresh is toggled
        panelRepository
            .panels()
            .combine(refreshing) { panelsResult, _ -> panelsResult }
            .map { panelsResult -> peopleRepository.getContactPersons(panelsResult) }
            .onEach { contactsResult ->
                if (contactsResult is DataResult.Success) {
                    // Only a successful result updates the list, but getContactUsers below still
                    // receives the full result, error included.
                    contactPersons.emit(contactsResult.value)
                }
            }
            .map { contactsResult -> accountRepository.getContactUsers(contactsResult) }
            .onEach { loadingState.value = false }
            .onEachSuccess { contactUsers.emit(it) }
            .errors()
            .onEach { pendingEvents.emit(it) }
            .launchIn(viewModelScope)
    }
}
