/*
 * Keeps screen state in a Compose mutable state that is replaced with copies, and hands one-off
 * events to the fragment through a buffered channel. It also exposes panel data as flows: rooms as
 * nullable results, and armed status as an eagerly started StateFlow that begins at false.
 * Creating it triggers the review prompt, and refresh runs getDoorsAndWindows in viewModelScope.
 */
package magnets

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.Login
import app.domain.core.MiniAppTracker
import feedback.interactor.GooglePlayReviewPrompt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import magnets2.MagnetsUseCase

class MagnetsViewModel(googlePlayReviewPrompt: GooglePlayReviewPrompt, login: Login, pmsGetPanelUseCase: PmsGetPanelUseCase, pmsSyncUseCase: PmsSyncUseCase, internal val magnetsUseCase: MagnetsUseCase, val tracker: MiniAppTracker) : ViewModel() {

    /**
     * Read once at construction, so later changes to login are not reflected.
     */
    val customerServiceNumber = login.customerServiceNumber
    /**
     * Writes through uiState replace the whole value, so callers use copy to keep the other
     * fields.
     */
    private val _uiState = mutableStateOf(MagnetsUiState())
    var uiState: MagnetsUiState
        get() { return _uiState.value }
        set(value) { _uiState.value = value }

    /**
     * One-off UI events consumed by the fragment.
     */
    val eventChannel = Channel<ChimeSettingsAction>(Channel.BUFFERED)

    /**
     * Each emission is unwrapped with getOrNull, so a failed result reaches collectors as null.
     */
    val roomsState = pmsGetPanelUseCase.panelAsFlow().map { it.getOrNull() }

    /**
     * Whether the panel is armed or partially armed.
     */
    val armedState = ArmedStateFlow(pmsSyncUseCase.panelFlow().mapNotNull { it.getOrNull() }).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Runs once for each view model instance, when it is constructed.
     */
    init {
        googlePlayReviewPrompt.promptReview()
    }

    fun refresh() {
        viewModelScope.launch {
            getDoorsAndWindows()
        }
    }

    /**
     * Clears the error once the screen has shown it.
     */
    fun onErrorShown() {
        // copy keeps the selected room and every other field; only error is reset.
        uiState = uiState.copy(error = null)
    }

    /**
     * Maps each panel status to whether the panel is armed or partially armed.
     */
    private class ArmedStateFlow(private val strings: Flow<Any?>) : Flow<Boolean?> {

        /**
         * Wraps the downstream collector, so each upstream value is converted as it passes through
         * and nothing is buffered.
         */
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            strings.collect(ArmedStateCollector<Any?>(collector))
        }

        private class ArmedStateCollector<T>(private val strings: FlowCollector<Boolean?>) : FlowCollector<T> {

            override suspend fun emit(t: T) {
                // Casts each value to PanelStatusModel; a value of any other type makes emit throw
                // ClassCastException.
                strings.emit((t as PanelStatusModel).isArmedOrPartiallyArmed)
            }
        }
    }
}
