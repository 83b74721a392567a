package com.selvozo.ui.settings.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.selvozo.models.AppUsers
import com.selvozo.models.ResultError
import app.panel.mapping.toAppUserModels
import com.selvozo.services.SettingsService as DirectionsRepository

class AppUsersViewModel(val repository: DirectionsRepository) : ViewModel() {
    val loadingMutable = MutableLiveData(false)
    /**
     * The identity maps hand out read-only LiveData; writers go through the Mutable fields.
     */
    val loading: LiveData<Boolean> = loadingMutable.map { it }

    val usersMutable = MutableLiveData<AppUsers>()
    val users: LiveData<AppUsers> = usersMutable.map { it }

    val isLoading: LiveData<Boolean> get() = loading
    /** The same users as [users], as the AppUserModel list the tc screens show. */
    val userList = users.map { it.toAppUserModels() }
    val errorMutable = MutableLiveData<ResultError?>()
    val error: LiveData<ResultError?> = errorMutable.map { it }

    /** Loads the app users from the repository; a failed result goes to [error], a good one to [users]. */
    suspend fun refresh() {
        loadingMutable.value = true
        val result = repository.getAppUsers()
        if (result.hasError) errorMutable.value = result.error else usersMutable.value = result
        loadingMutable.value = false
    }
}
