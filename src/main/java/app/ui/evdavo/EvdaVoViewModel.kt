/*
 * Loads the smart plug list and keeps the screen state in a Compose MutableState of EvdaVoUiState,
 * where every change is a getUiState().copy(...) passed to setUiState. The plug being edited is
 * held twice: selectedItemState has the live value, selectedItem has the copy taken when editing
 * starts, and hasLabelChanged compares their labels. Screen actions are handed to function objects
 * built around this view model, which reach back into its internal use cases and state.
 */
package app.ui.evdavo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.MiniAppTracker
import app.panel.check.PanelUseCases
import result.Result
import app.evdavo.GetEvdaVoListUseCase
import app.evdavo.GetEvdaVoListCoroutine
import app.evdavo.SetSmartPlugLabelUseCase
import app.evdavo.TurnOffSmartPlugUseCase
import app.evdavo.TurnOnSmartPlugUseCase
import app.tracking.TrackingListener
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.EvdaVoErrorModel
import feedback.interactor.GooglePlayReviewPrompt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.selvozo.crow.home.products.evdavo.DismissFunction
import com.selvozo.crow.home.products.evdavo.NameUpdateFunction
import com.selvozo.crow.home.products.evdavo.OnOffToggleFunction
import com.selvozo.crow.home.products.evdavo.PlugsReloadReference
import com.selvozo.crow.home.products.evdavo.RefreshFunction
import com.selvozo.crow.home.products.evdavo.ResetStateFunction
import kotlinx.coroutines.launch

class EvdaVoViewModel(
    internal val panelRepository: PanelUseCases,
    private val evdaVoRepository: GetEvdaVoListUseCase,
    reviewPrompt: GooglePlayReviewPrompt,
    internal val evdaVoStore: TurnOnSmartPlugUseCase,
    internal val trackingUtil: TrackingListener,
    internal val resourceProvider: MiniAppTracker,
    internal val sellaTro: SetSmartPlugLabelUseCase,
    internal val evdaVoNotifier: TurnOffSmartPlugUseCase
) : ViewModel() {
    /**
     * Backed by Compose state, so composables that read getUiState() recompose when setUiState
     * replaces it.
     */
    private val uiState: MutableState<EvdaVoUiState> = mutableStateOf(EvdaVoUiState())
    val selectedItemState = MutableStateFlow<SmartPlugItemModel?>(null)

    // Copy of the item as it was before editing, used to detect label changes
    var selectedItem: SmartPlugItemModel? = null

    /**
     * Requests the review prompt once, when the view model is constructed.
     */
    init {
        reviewPrompt.promptReview()
    }

    companion object {
        /**
         * Each item whose id matches gets isOperationInProgress set to isSelected and all others
         * are kept, so items a and b with id b and true leave a as it was and mark b in progress.
         */
        internal fun updateItemInList(id: String, items: List<SmartPlugItemModel>, isSelected: Boolean): ArrayList<SmartPlugItemModel> {
            return items.map { item ->
                if (item.id == id) {
                    item.copy(isOperationInProgress = isSelected)
                } else {
                    item
                }
            } as ArrayList<SmartPlugItemModel>
        }
    }

    fun loadEvdaVo() {
        viewModelScope.launch {
            // Loading shows before the fetch; success replaces the items and clears any old error,
            // while failure keeps the previous items and only sets the error.
            setUiState(getUiState().copy(isLoading = true))
            when (val result = evdaVoRepository.GetEvdaVoListCoroutine()) {
                is Result.Success -> {
                    setUiState(
                        getUiState().copy(
                            items = result.value,
                            isLoading = false,
                            errorStatus = null
                        )
                    )
                }

                is Result.Failure -> {
                    setUiState(getUiState().copy(isLoading = false, errorStatus = result.error.toFailure()))
                }
            }
        }
    }

    /**
     * Only NoInternet and SystemsNotResponding have their own cases; every other error model
     * becomes FetchFailure.
     */
    private fun EvdaVoErrorModel.toFailure() = when (this) {
        is EvdaVoErrorModel.NoInternet -> EvdaVoFailure.NoInternet
        is EvdaVoErrorModel.SystemsNotResponding -> EvdaVoFailure.SystemNotResponding
        else -> EvdaVoFailure.FetchFailure
    }

    fun getUiState(): EvdaVoUiState = uiState.value
    /**
     * False when both items are null; when only one is null, true unless the other's label is
     * null.
     */
    fun hasLabelChanged() = selectedItemState.value?.label != selectedItem?.label

    fun setUiState(state: EvdaVoUiState) {
        uiState.value = state
    }

    /**
     * Also clears isLoading, so reporting an outcome ends any loading indicator.
     */
    fun setOperationStatus(status: EvdaVoOperationResult?) {
        setUiState(getUiState().copy(operationStatus = status, isLoading = false))
    }

    // Smart plugs screen: the members that EvdaVoContent and its function objects call
    val selectedSmartPlug: StateFlow<SmartPlugItemModel?> get() = selectedItemState

    /**
     * Each of these builds a new function object around this view model per call and invokes it at
     * once.
     */
    fun hasSmartPlugNameBeenEdited(): Boolean = PlugsReloadReference(this)()

    fun onHideDiscardChangesDialog() = ResetStateFunction(this)()

    fun onSmartPlugSwitch(item: SmartPlugItemModel, switchOn: Boolean) = OnOffToggleFunction(this)(item, switchOn)

    fun onSmartPlugNameUpdated(name: String) = NameUpdateFunction(this)(name)

    fun getEvdaVoList() = RefreshFunction(this)()

    fun snackbarShow() = DismissFunction(this)()

    suspend fun switchSmartPlug(item: SmartPlugItemModel, switchOn: Boolean) = switchContinuation(this, item, switchOn)
}
