/*
 * Holds and updates the UI state of a temperature screen. The starting temperature list and panel
 * status come in through the assisted factory. Every write goes to uiStateFlow, and observers read
 * uiState, which logs each state and stays shared in viewModelScope until five seconds after its
 * last subscriber leaves. Temperatures are fetched on init and after a panel status check, but
 * only while the panel is marked online. Any failure ends up as an errorStatus value.
 */
package app.home.temperatures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.TemperatureModel
import com.selvozo.domain.temperatures.model.tc.TemperatureTcErrorModel
import com.selvozo.models.error.ApiError
import app.crashreporting.CrashReporter as CrashReportingService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.panel.usecase.PmsSyncUseCase as PanelStatusRepository
import app.panel.mapping.toTemperatureModels
import result.Result
import app.temperature.usecase.GetTcTemperaturesUseCase as TemperatureRepository

/**
 * Hilt creates this view model through TemperatureTcViewModelAssistedFactory, which supplies the starting
 * temperature list and panel status. The repositories are injected.
 */
@HiltViewModel(assistedFactory = TemperatureTcViewModelAssistedFactory::class)
class TemperatureTcViewModel @AssistedInject constructor(
    @Assisted isPanelOnline: Boolean,
    @Assisted private val temperatures: List<TemperatureModel>,
    private val panelStatusRepository: PanelStatusRepository,
    private val temperatureRepository: TemperatureRepository,
    private val crashReportingService: CrashReportingService,
) : ViewModel() {
    /**
     * This is the only writable state. Every method below changes it through update with copy, so
     * the fields they do not name are kept.
     */
    private val uiStateFlow: MutableStateFlow<TemperatureTcUiState>
    val uiState: StateFlow<TemperatureTcUiState>

    init {
        val initialState = TemperatureTcUiState(
            isCheckingStatus = false,
            isPanelOnline = isPanelOnline,
            temperatures = temperatures.toImmutableList(),
        )
        uiStateFlow = MutableStateFlow(initialState)
        uiState = uiStateFlow
            .onEach { state ->
                // Every state change is recorded so it shows up in crash reports
                val message = "State: $state"
                crashReportingService.log(message)
                Logger.log(message)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialState)
        // Both flows must be assigned before this call, because it reads uiStateFlow.value. At
        // this point, that value is initialState.
        getTemperaturesIfPanelIsOnline()
    }

    fun checkPanelStatusAndGetTemperatures() {
        viewModelScope.launch {
            when (val result = panelStatusRepository(false)) {
                is Result.Success -> {
                    // The online flag must be written before the next call, because that call
                    // launches a coroutine that branches on uiStateFlow.value.isPanelOnline.
                    uiStateFlow.update { it.copy(isPanelOnline = result.value.isOnline) }
                    getTemperaturesIfPanelIsOnline()
                }
                is Result.Failure -> {
                    // ConnectionProblem maps to ConnectionProblem, and both Timeout and
                    // SystemNotResponding map to SystemsNotResponding. Any other ApiError becomes
                    // GenericFailure. The panel is marked offline, and no fetch follows.
                    val apiError = result.error
                    uiStateFlow.update {
                        it.copy(
                            isCheckingStatus = false,
                            isPanelOnline = false,
                            errorStatus = when (apiError) {
                                is ApiError.ConnectionProblem -> TemperatureTcErrorModel.ConnectionProblem
                                is ApiError.Timeout, is ApiError.SystemNotResponding ->
                                    TemperatureTcErrorModel.SystemsNotResponding
                                else -> TemperatureTcErrorModel.GenericFailure
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * This is reached only after isLoading has been set to true, and both branches clear it. On
     * success, the list is replaced and the old error is cleared. On failure, the previous
     * temperatures are kept and result.error is stored as errorStatus without mapping.
     */
    private suspend fun getTemperaturesList() {
        when (val result = temperatureRepository()) {
            is Result.Success -> uiStateFlow.update {
                it.copy(isLoading = false, temperatures = result.value.toTemperatureModels().toImmutableList(), errorStatus = null)
            }
            is Result.Failure -> uiStateFlow.update {
                it.copy(isLoading = false, errorStatus = result.error)
            }
        }
    }

    /**
     * This is called from init and after a successful status check. The offline branch leaves the
     * temperatures and isLoading unchanged and sets only the NoWifiOrEthernet error.
     */
    fun getTemperaturesIfPanelIsOnline() {
        viewModelScope.launch {
            // uiState only follows uiStateFlow while it is collected. Without a collector it keeps
            // the last value it saw, so the backing flow is read here.
            if (uiStateFlow.value.isPanelOnline) {
                // isLoading is raised before the suspending fetch, so the UI shows loading for as
                // long as the repository call runs.
                uiStateFlow.update { it.copy(isCheckingStatus = false, isLoading = true) }
                getTemperaturesList()
            } else {
                uiStateFlow.update {
                    it.copy(isCheckingStatus = false, errorStatus = TemperatureTcErrorModel.NoWifiOrEthernet)
                }
            }
        }
    }
}
