/*
 * Turns the two flows passed in through the assisted factory, plus the repository's initial
 * loading result, into LiveData that the view observes. Each asLiveData conversion collects its
 * flow only while that LiveData has active observers. The navigation signals are SingleLiveEvent
 * instances.
 */
package com.selvozo.crow.home.people.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.selvozo.crow.home.people.models.ContactUsersModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import people.PeopleViewModelCachedRepository

import arrow.core.Either
import app.media.SingleLiveEvent

import wn.o_2
import wn.s_2

class ContactUsersListViewModel @AssistedInject constructor(
    @Assisted val contactUsersModelParam: Flow<ContactUsersModel>,
    @Assisted val isLoadingContactsParam: Flow<Boolean>,
    @Assisted peopleViewModelCachedRepository: PeopleViewModelCachedRepository,
    private val contactsRepository: s_2,
    private val contactsActions: o_2
) : ViewModel() {
    /**
     * Callers get instances only through create, passing the assisted flows and the cached
     * repository in constructor order.
     */
    @AssistedFactory
    interface ContactUsersListViewModelFactory {
        fun create(
            contactUsersModelParam: Flow<ContactUsersModel>,
            isLoadingContactsParam: Flow<Boolean>,
            peopleViewModelCachedRepository: PeopleViewModelCachedRepository
        ): ContactUsersListViewModel
    }

    enum class NavigationBackDisposable {
        NAVIGATE_BACK,
        SHOW_DISCARD_DIALOG
    }

    // Falls back to false when the cached people data could not be loaded
    val isLoadingState: LiveData<Boolean?> =
        peopleViewModelCachedRepository.isLoadingInitialState.map { result ->
            when (result) {
                is Either.Right -> result.value.clientInfo.connectedHomeowner
                is Either.Left -> false
            }
        }.asLiveData()
    /**
     * Stays empty until the collected flow emits its first model.
     */
    val contactUsers: LiveData<ContactUsersModel> = contactUsersModelParam.asLiveData()

    val isLoadingContactsState: LiveData<Boolean> = isLoadingContactsParam.asLiveData()

    /**
     * Seeded with false at construction, so its first value is false and not unset.
     */
    private val _navigationBackState: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    /**
     * Refers to the same object as the private field, so both names see the same value.
     */
    val navigationBackState: SingleLiveEvent<Boolean> = _navigationBackState
    val navigationBack = SingleLiveEvent<Unit>()

}
