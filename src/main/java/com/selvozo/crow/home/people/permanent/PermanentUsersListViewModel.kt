/*
 * Turns the people store's permanent-users result into a model that also carries the panel's arm
 * state. It exposes that model as LiveData together with a loading flag.
 */
package com.selvozo.crow.home.people.permanent

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.error.ApiError
import dagger.hilt.EntryPoints
import result.Result as DataResult
import di.PeopleComponentEntryPoint
import di.PeopleComponentHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.alarm.state.PanelArmState
import permanentusers.PermanentUsersModel
import com.selvozo.repository.PanelRepository

@OptIn(ExperimentalCoroutinesApi::class)
class PermanentUsersListViewModel @ViewModelInject constructor(
        val panelRepository: PanelRepository,
        val peopleComponentHandler: PeopleComponentHandler,
) : ViewModel() {

    val loadingState = MutableLiveData(false)
    /**
     * The store is taken from the component handler through a Hilt entry point. Collection starts
     * only while the LiveData is observed.
     */
    val usersState: LiveData<DataResult<ApiError, PermanentUsersModel>> = EntryPoints
            .get(peopleComponentHandler, PeopleComponentEntryPoint::class.java)
            .peopleStore()
            .people
            .onStart {
                // postValue is used because these callbacks may run off the main thread.
                loadingState.postValue(true)
            }
            .mapLatest { result ->
                when (result) {
                    is DataResult.Success -> DataResult.Success(
                            PermanentUsersModel(result.value, getPanelArmState(result.value.panelId))
                    )
                    is DataResult.Error -> DataResult.Error(result.error)
                }
            }
            .onEach {
                // Runs after each mapped result, whether it is a success or an error.
                loadingState.postValue(false)
            }
            .asLiveData()

    val loading: LiveData<Boolean> = loadingState

    // Falls back to Unavailable when the panel status request fails
    private suspend fun getPanelArmState(panelId: String): PanelArmState {
        val statusResult = panelRepository.api.getPanelStatus(panelId)
        return when (statusResult) {
            is DataResult.Success -> PanelArmState.Loaded(statusResult.value.isTotalOrPartialArmed)
            is DataResult.Error -> PanelArmState.Unavailable
        }
    }
}
