package telmetix.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.ui.telmetix.model.PropertyItemUiModel
import com.selvozo.ui.telmetix.model.PropertyListUiModel
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel
import kotlinx.coroutines.launch
import panel.repository.ArmingRepository

/**
 * State of the property switcher: the properties with the current panel checked, then, once one
 * is picked, that panel loaded and the switcher dismissed.
 */
class TelmeTixViewModel(
    private val pmsRepository: ArmingRepository,
    private val pmsLoadNewPanelUseCase: PmsLoadNewPanelUseCase,
) : ViewModel() {

    private val _state: MutableState<TelmeTixState> =
        mutableStateOf(TelmeTixState.ShowPropertyList(PropertyListUiModel()))
    val state: State<TelmeTixState> get() = _state

    /** Lists [properties], the one of the current panel checked. */
    fun getPanel(properties: List<PropertyItemUiModel>) {
        val currentPanelId = pmsRepository.getPanelId()
        _state.value = TelmeTixState.ShowPropertyList(
            PropertyListUiModel(properties.map { TelmeTixListItemUiModel(it, it.panelId == currentPanelId) }),
        )
    }

    /** Loads the panel [panelId] while the list shows loading, then dismisses the switcher. */
    fun getPanelStatus(panelId: String) {
        val current = _state.value as? TelmeTixState.ShowPropertyList ?: return
        _state.value = current.copy(items = current.items.copy(loading = true))
        viewModelScope.launch {
            pmsLoadNewPanelUseCase.loadPanel(panelId)
            _state.value = TelmeTixState.Dismiss
        }
    }
}
