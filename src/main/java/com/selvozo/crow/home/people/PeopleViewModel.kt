/*
 * Loads the current panel's permanent users once, when the view model is created, through the
 * cached repository. It exposes them and a loading flag as read-only LiveData backed by private
 * mutable holders.
 */
package com.selvozo.crow.home.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.people.model.PersonDataModel
import kotlinx.coroutines.launch
import result.ContactsResult
import result.Result

/**
 * The people overview's permanent users of the current panel, read through the people component's
 * cached repository. deviceAppearance is true while they load.
 */
class PeopleViewModel(private val repository: PeopleViewModelCachedRepository) : ViewModel() {

    fun interface Factory {
        fun create(repository: PeopleViewModelCachedRepository): PeopleViewModel
    }

    /**
     * Starts at true so observers see the loading state before the first fetch finishes.
     */
    private val loading = MutableLiveData(true)
    val deviceAppearance: LiveData<Boolean> = loading

    private val users = MutableLiveData<List<PersonDataModel>>()
    val permanentUsers: LiveData<List<PersonDataModel>> = users

    private val contactUsers = MutableLiveData<ContactsResult>()
    val contactUsersLiveData: LiveData<ContactsResult> = contactUsers

    /**
     * Runs once for each view-model instance. On failure, users never gets a value and only
     * loading turns false, so an observer with a default list keeps showing that default.
     */
    init {
        viewModelScope.launch {
            val result = repository.permanentUsers()
            // Setting value directly is allowed here because viewModelScope runs on the main
            // thread.
            if (result is Result.Success) users.value = result.value.users
            loading.value = false
        }
    }
}

/** Gives PeopleViewModel its cached repository through the view-model factory. */
class PeopleViewModelFactory(
    private val factory: PeopleViewModel.Factory,
    private val repository: PeopleViewModelCachedRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(repository) as T
}
