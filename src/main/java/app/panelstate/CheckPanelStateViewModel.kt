package app.panelstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.apiErrorMessageId
import app.panel.arming.PanelArmingUseCase
import app.panel.check.PanelUseCases
import app.panel.usecase.PmsArmingPanelUseCase
import result.Result
import com.selvozo.domain.panel.model.PanelArmStatusModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provides the logic needed for [CheckPanelStateDialogFragment] and combines
 * network and business logic.
 *
 * See [checkUseCase], [armUseCase] and [brameNiaUseCase] to know more about
 * what they do.
 */
internal class CheckPanelStateViewModel(
    val checkUseCase: PanelUseCases,
    val armUseCase: PanelArmingUseCase,
    val brameNiaUseCase: PmsArmingPanelUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Current [CheckState] of the check.
     *
     * Defaults to [CheckState.Loading].
     */
    val uiState: MutableState<CheckState> = mutableStateOf(CheckState.Loading)

    /**
     * The [PanelArmStatusModel] that we want to ensure the panel is set to it
     * and that comes from [savedStateHandle] under the key `expected_state`.
     *
     * Defaults to [PanelArmStatusModel.Disarmed].
     */
    val expectedState = savedStateHandle
        .get<PanelArmStatusModel>("expected_state")
        ?: PanelArmStatusModel.Disarmed

    /**
     * The check starts once, when the view model is created. uiState stays Loading until it
     * finishes.
     */
    init {
        // This coroutine mutates [uiState] basing on the network state check
        // of the panel
        viewModelScope.launch {
            // The check runs on the use case's dispatcher. The uiState writes below run back on
            // the viewModelScope dispatcher.
            when (val result = withContext(checkUseCase.dispatcher) {
                checkUseCase.checkPanelExpectedState(expectedState = expectedState)
            }) {
                is Result.Success -> {
                    // A true value means the panel is already in expectedState. False leads to
                    // asking the user whether to change it.
                    if (result.value) {
                        uiState.value = CheckState.MatchesExpected
                    } else {
                        uiState.value = CheckState.AskToChange
                    }
                }
                is Result.Failure -> {
                    // A network or API failure is mapped to a string resource id for display.
                    uiState.value = CheckState.Error(apiErrorMessageId(result.error))
                }
            }
        }
    }
    /**
     * The manual change's PIN dialog closed: a success means the panel is now in [expectedState],
     * a cancel asks again, a failure reports that the state could not be changed.
     */
    fun onCheckStateDialogResult(result: app.zalvivio.ZalviVioResult) {
        uiState.value = when (result) {
            app.zalvivio.ZalviVioResult.Success -> CheckState.MatchesExpected
            app.zalvivio.ZalviVioResult.Cancelled -> CheckState.AskToChange
            app.zalvivio.ZalviVioResult.Failure -> CheckState.CouldNotChange
        }
    }
}
