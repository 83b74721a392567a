/*
 * Holds the BrameNia screen state, starting as loading and disabled until the first settings value
 * arrives. Every settings emission replaces the whole state with isLoading false and that
 * emission's brameNiaEnabled. useCase and the internal flows are used by the SetBrameNiaSuspend
 * extension.
 */
package app.bramenia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.SetBrameNiaUseCase
import app.settings3.SettingsFlowFactory
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class BrameNiaSettingsViewModel constructor(
    internal val useCase: SetBrameNiaUseCase, settingsFlowFactory: SettingsFlowFactory
) : ViewModel() {
    internal val _state = MutableStateFlow(BrameNiaSettingsViewState(isLoading = true, brameNiaEnabled = false))
    val state: StateFlow<BrameNiaSettingsViewState> = _state

    /**
     * With no replay or buffer, emit suspends until every subscriber takes the error, and an error
     * emitted with no subscriber is dropped.
     */
    internal val _errors = MutableSharedFlow<ApiError>()
    val errors = _errors
    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        settingsFlowFactory.settingsFlow().onEach(
                action = { settingsModel ->
                    _state.update { BrameNiaSettingsViewState(isLoading = false, brameNiaEnabled = settingsModel.brameNiaEnabled)
                    }
                }).launchIn(viewModelScope)
    }
}
