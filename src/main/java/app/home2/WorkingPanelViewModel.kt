/*
 * Loads the panel for a screen and exposes the outcome through three LiveData streams: a loading
 * flag, the last error and the last panel. Each getPanel call turns loading on, fetches through
 * the use case, publishes either the panel or the error, then turns loading off.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import result.Result
import app.panel.usecase.PmsGetPanelUseCase

class WorkingPanelViewModel(private val repository: PmsGetPanelUseCase) : ViewModel() {
    private val _loadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loadingState
    private val _errorState = MutableLiveData<ApiError>()
    val errorState: LiveData<ApiError> = _errorState
    private val _panelState = MutableLiveData<PanelModel>()
    val panelState: LiveData<PanelModel> = _panelState

    fun getPanel() {
        viewModelScope.launch {
            _loadingState.value = true
            val result = repository.fetchPanel(false)
            // A failure leaves panelState holding any earlier panel, so observers must read
            // errorState to see that this fetch failed.
            when (result) {
                is Result.Success -> _panelState.value = result.value
                is Result.Failure -> _errorState.value = result.error
            }
            _loadingState.value = false
        }
    }
}
