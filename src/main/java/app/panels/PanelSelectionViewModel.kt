/*
 * Holds the state of a panel selection screen in three LiveData streams: a loading flag, the
 * loaded panel list, and the result of setting a default panel. Creating the view model starts
 * loading the list in viewModelScope. The internal fields let setDefaultPanelSuspend write the
 * loading and result state from outside the class.
 */
package app.panels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelListUseCase
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import result.Result

class PanelSelectionViewModel constructor(internal val defaultPanelUseCase: PmsLoadNewPanelUseCase, private val panelListUseCase: PmsGetPanelListUseCase) : ViewModel() {

    internal val _loadingState = MutableLiveData<Boolean>(false)
    val loadingLiveData: MutableLiveData<Boolean> = _loadingState

    private val _panelListState = MutableLiveData<List<PanelListItemModel>>()
    val panelListLiveData: MutableLiveData<List<PanelListItemModel>> = _panelListState

    internal val _resultState = MutableLiveData<Result<ApiError, Unit>>()
    val resultLiveData: MutableLiveData<Result<ApiError, Unit>> = _resultState

    init {
        viewModelScope.launch { loadPanelList() }
    }

    internal suspend fun loadPanelList() {
            // setValue must run on the main thread, which is where viewModelScope runs by default.
            _loadingState.setValue(true)

            // A failed list load is dropped: the list keeps its previous value and only the
            // loading flag is reset.
            when (val result = panelListUseCase()) {
                is Result.Success -> _panelListState.setValue(result.value)
                else -> {}
            }

            _loadingState.setValue(false)
    }
}
