package com.selvozo.crow.home.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvozo.models.people.ContactPersonDto

/**
 * The people overview's contact persons, as the nav-graph-scoped ContactPersonsViewModel holds them
 * (read once the SMS code is given): the list and whether it is loading.
 */
class ContactUsersViewModel(
    val dualSimStatusHandlerUIModel: LiveData<List<ContactPersonDto>>,
    val dualSimMissingHandlerLoading: LiveData<Boolean>,
) : ViewModel() {

    fun interface Factory {
        fun create(contactUsersModel: LiveData<List<ContactPersonDto>>, isLoading: LiveData<Boolean>): ContactUsersViewModel
    }
}

/** Gives ContactUsersViewModel the shared contact state through the view-model factory. */
class ContactUsersViewModelFactory(
    private val factory: ContactUsersViewModel.Factory,
    private val contactUsersModel: LiveData<List<ContactPersonDto>>,
    private val isLoading: LiveData<Boolean>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(contactUsersModel, isLoading) as T
}
