/*
 * Holds the state of a time-slot screen: a Compose state for the UI model and a LiveData that
 * signals completed saves. Creating the view model starts one load of time slots in its scope.
 * That load writes either the mapped slot list or a fetch error into the state.
 * SaveSelectedItemLambda reads the public repositories and writes both uiState and saveEvents, so
 * those members stay reachable from outside.
 */
package app.planning.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelUseCase
import result.Result as ApiResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import com.selvozo.crow.planned.presentation.model.FreeTimeSlotsUiModel
import com.selvozo.crow.planned.presentation.model.TimeSlotFailures
import com.selvozo.crow.planned.presentation.model.toPresentationModel
import com.selvozo.models.Login
import app.network.repository.ConnectionRepository
import app.panel.usecase.PmsRepositoryHolder
import domain.planned.interactor.getTimeSlots
import kotlinx.coroutines.launch
import kotlin.Unit

class TimeSlotsViewModel(
    saveOnLogin: Boolean,
    val preferences: PmsGetPanelUseCase,
    private val pmsRepositoryHolder: PmsRepositoryHolder,
    val connectionRepository: ConnectionRepository,
    login: Login
) : ViewModel() {

    /**
     * The initial model uses the login's customer service number, or an empty string when it is
     * null, sets isBooked from saveOnLogin and keeps the confirm button off.
     */
    val uiState: MutableState<FreeTimeSlotsUiModel> =
        mutableStateOf(
            FreeTimeSlotsUiModel(
                contactNumber = login.customerServiceNumber.orEmpty(),
                isBooked = saveOnLogin,
                confirmButtonEnabled = false
            )
        )

    val saveEvents: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Observers get a read-only view, so only code holding saveEvents can post.
     */
    val events: LiveData<Unit> get() = saveEvents

    init {
        viewModelScope.launch {
            // Runs once per view model instance, and only while viewModelScope is active.
            when (val result = getTimeSlots(pmsRepositoryHolder, connectionRepository)) {
                is ApiResult.Success -> {
                    uiState.value = currentUiModel().copy(
                        timeSlots = result.value.map {
                            it.toPresentationModel()
                        }.filter { timeslot ->
                            timeslot.startPresentationDate != null
                        },
                        isLoading = false
                    )
                }
                is ApiResult.Failure -> {
                    uiState.value = currentUiModel().copy(
                        failure = TimeSlotFailures.ERROR_FETCHING
                    )
                }
            }
        }
    }

    internal fun currentUiModel() = uiState.value

}
