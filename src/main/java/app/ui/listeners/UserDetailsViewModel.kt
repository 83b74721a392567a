/*
 * Loads the current panel and then its sync status as soon as the view model is created, and
 * exposes progress, errors, the panel and the status to the UI. Each backing stream is a shared
 * flow with a replay of 1, so an observer that attaches late still receives the last value. The
 * status request runs only after the panel load succeeds. A failed panel load emits its error
 * instead and never requests the status.
 */
package app.ui.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import result.Result
import app.panel.usecase.PmsSyncUseCase
import app.panel.usecase.PmsGetPanelUseCase

internal class UserDetailsViewModel(
    private val panelUseCase: PmsGetPanelUseCase,
    private val statusUseCase: PmsSyncUseCase,
) : ViewModel() {

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val errorFlow = MutableSharedFlow<ApiError>(replay = 1)
    val errorLiveData: LiveData<ApiError> = errorFlow.asLiveData()

    private val panelFlow = MutableSharedFlow<PanelModel>(replay = 1)
    val panelLiveData: LiveData<PanelModel> = panelFlow.asLiveData()

    private val resultFlow = MutableSharedFlow<Result<ApiError, PanelStatusModel>>(replay = 1)
    /**
     * Starts eagerly with an empty Success(PanelStatusModel()), so uiState has a value before the
     * status call returns; it then holds whichever result was emitted last.
     */
    val uiState = resultFlow.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Success(PanelStatusModel()))

    init {
        // Loads the panel first, then its status
        viewModelScope.launch {
            // Both branches reset the flag, so loading turns false once either the status result
            // or the panel error has been emitted.
            loadingState.value = true
            when (val getPanelResult = panelUseCase.fetchPanel(false)) {
                is Result.Success -> {
                    panelFlow.emit(getPanelResult.value)
                    val panelStatusResult = statusUseCase()
                    resultFlow.emit(panelStatusResult)
                    loadingState.value = false
                }
                is Result.Failure -> {
                    errorFlow.emit(getPanelResult.error)
                    loadingState.value = false
                }
            }
        }
    }
}
