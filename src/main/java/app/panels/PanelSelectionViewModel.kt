package app.panels

import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import result.Result

class PanelSelectionViewModel constructor(internal val defaultPanelUseCase: PmsLoadNewPanelUseCase, private val panelListUseCase: PmsGetPanelListUseCase) : ViewModel() {

    /**
     * Starts false; internal so setDefaultPanelSuspend can write it.
     */
    internal val _loadingState = P_2<Boolean>(false)
    val loadingLiveData: P_2<Boolean> = _loadingState

    private val _panelListState = P_2<List<PanelListItemModel>>()
    val panelListLiveData: P_2<List<PanelListItemModel>> = _panelListState

    internal val _resultState = P_2<Result<ApiError, Unit>>()
    val resultLiveData: P_2<Result<ApiError, Unit>> = _resultState

    /**
     * The panel list is requested once, when this ViewModel is created.
     */
    init {
        viewModelScope.launch {
            _loadingState.i(true)

            // On failure the list is left unset, but loading is still reset below.
            when (val result = panelListUseCase()) {
                is Result.Success -> _panelListState.i(result.value)
                else -> {}
            }

            // Reached after every outcome, so loading always ends after the request.
            _loadingState.i(false)
        }
    }
}
