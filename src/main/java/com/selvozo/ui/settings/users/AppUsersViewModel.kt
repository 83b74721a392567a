package com.selvozo.ui.settings.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.selvozo.models.AppUsers
import com.selvozo.services.SettingsService as DirectionsRepository

class AppUsersViewModel(val repository: DirectionsRepository) : ViewModel() {
    val loadingMutable = MutableLiveData(false)
    /**
     * The identity maps hand out read-only LiveData; writers go through the Mutable fields.
     */
    val loading: LiveData<Boolean> = loadingMutable.map { it }

    val usersMutable = MutableLiveData<AppUsers>()
    val users: LiveData<AppUsers> = usersMutable.map { it }
}
