package com.selvozo.ui.settings.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.selvozo.models.AppUsers
import repositories.DirectionsRepository

class AppUsersViewModel(val repository: DirectionsRepository) : ViewModel() {
    val loadingMutable = MutableLiveData(false)
    /**
     * The identity maps hand out read-only LiveData; writers go through the Mutable fields.
     */
    val loading: LiveData<Boolean> = Transformations.map(loadingMutable) { it }

    val usersMutable = MutableLiveData<AppUsers>()
    val users: LiveData<AppUsers> = Transformations.map(usersMutable) { it }
}
