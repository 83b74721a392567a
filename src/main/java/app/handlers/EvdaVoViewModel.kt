/*
 * Exposes panel data, API errors and smart plug timer reads and writes to the UI as LiveData. On
 * creation it fetches the panel once in viewModelScope and emits either the panel or the error
 * into a shared flow that backs the matching public LiveData. Each timer call returns a fresh
 * LiveData that receives one Result when its use case finishes, so callers must observe the
 * instance they were given.
 */
package app.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelUseCase
import app.settings3.SetSmartPlugDetailsUseCase
import app.settings3.SmartPlugDetailsUseCase
import app.settings3.getSmartPlugDetails
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugTimerDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.Result

class EvdaVoViewModel(
    private val panelRepository: PmsGetPanelUseCase,
    private val smartPlugRepository: SmartPlugDetailsUseCase,
    private val timerRepository: SetSmartPlugDetailsUseCase,
) : ViewModel() {

    val loadingLiveData = MutableLiveData(false)

    /**
     * With the default of no replay, a value emitted before errorLiveData has an active observer
     * is not kept; asLiveData only collects while the LiveData is observed.
     */
    private val _errorFlow = MutableSharedFlow<ApiError>()
    val errorLiveData: LiveData<ApiError> = _errorFlow.asLiveData()

    /**
     * Holds the panel on the same terms as _errorFlow: only observers active when init emits will
     * see it.
     */
    private val _panelFlow = MutableSharedFlow<PanelModel>()
    val panelLiveData: LiveData<PanelModel> = _panelFlow.asLiveData()

    init {
        viewModelScope.launch {
            val panelResult = panelRepository.fetchPanel(false)
            // Only one of the two flows receives a value per ViewModel instance.
            when (panelResult) {
                is Result.Failure -> _errorFlow.emit(panelResult.error)
                is Result.Success -> _panelFlow.emit(panelResult.value)
            }
        }
    }

    /**
     * Each call launches its own coroutine and returns a new LiveData that stays empty until the
     * lookup returns; the coroutine is cancelled if the ViewModel is cleared first.
     */
    fun getSmartPlugTimers(plugId: String): LiveData<Result<ApiError, List<SmartPlugTimerDto>>> {
        val resultLiveData = MutableLiveData<Result<ApiError, List<SmartPlugTimerDto>>>()
        viewModelScope.launch {
            val result = smartPlugRepository.getSmartPlugDetails(plugId)
            resultLiveData.value = result
        }
        return resultLiveData
    }

    /**
     * Works like getSmartPlugTimers: the timer list is wrapped in Params and the Unit or error
     * result lands in a new LiveData.
     */
    fun setSmartPlugTimers(plugId: String, timers: List<SmartPlugTimerDto>): LiveData<Result<ApiError, Unit>> {
        val resultLiveData = MutableLiveData<Result<ApiError, Unit>>()
        viewModelScope.launch {
            val result = timerRepository.invoke(SetSmartPlugDetailsUseCase.Params(plugId, timers))
            resultLiveData.value = result
        }
        return resultLiveData
    }
}
