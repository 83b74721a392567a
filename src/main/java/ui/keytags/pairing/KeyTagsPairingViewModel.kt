/*
 * Runs the key tag pairing screen as a step machine: each UI action sent to onUiAction replaces
 * the Compose-backed PairingUiState, and the screen reads it through getUiState. Pairing runs in
 * viewModelScope, first a start request through pairingRepository and then, on success, a status
 * check against keyTagRepository that ends in SuccessStep or ErrorStep. The coroutine checks that
 * the step is still InProgressStep before and after the suspending call, so a cancel or close
 * action wins over a late result. retryPairingWithNewSmsCode swaps the code and reruns the start
 * action, so a color must already be selected.
 */
package ui.keytags.pairing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.keytags.model.PairStatusModel
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.KeytagEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import keytag.interactor.KeyTagPairing
import kotlinx.coroutines.launch
import app.keytag.KeyTagRepository
import result.Result
import app.tracking.TrackingListener

@HiltViewModel(assistedFactory = KeyTagsPairingViewModel.PairingViewModelFactory::class)
internal class KeyTagsPairingViewModel @AssistedInject constructor(
    @Assisted private val userId: String,
    @Assisted private var verificationCode: String,
    private val pairingRepository: KeyTagPairing,
    private val keyTagRepository: KeyTagRepository,
    private val trackingUtil: TrackingListener,
) : ViewModel() {

    /**
     * This is Compose state, so each write makes the screen recompose; only setUiState writes it.
     */
    private val uiState: MutableState<PairingUiState> = mutableStateOf(PairingUiState())

    init {
        // Reports the Start event once, when the ViewModel is created.
        trackingUtil.onError(KeytagEvent.Start)
    }

    fun onUiAction(uiAction: PairingUiAction) {
        when (uiAction) {
            is PairingUiAction.ReadyToStartPairingAction -> {
                trackingUtil.onError(KeytagEvent.SelectColor)
                // Builds a fresh state rather than copying, so any earlier step is dropped along
                // with the old color.
                setUiState(
                    PairingUiState(
                        selectedColor = uiAction.keyTagColor,
                        currentStep = PairingStep.ReadyToStartPairingStep,
                    )
                )
            }
            is PairingUiAction.StartPairingAction -> {
                trackingUtil.onError(KeytagEvent.SetToPairMode)
                // The enum name is turned into a capitalised word, e.g. RED becomes "red" and then
                // "Red". With no color selected the whole block is skipped and the state stays as
                // it was, though SetToPairMode has already been reported.
                uiState.value.selectedColor?.name?.lowercase()?.replaceFirstChar { it.uppercase() }?.let { color ->
                    setUiState(uiState.value.withStep(PairingStep.InProgressStep))
                    viewModelScope.launch {
                        // Do nothing if the pairing is no longer in progress when the coroutine starts
                        if (uiState.value.currentStep != PairingStep.InProgressStep) return@launch
                        val result =
                            pairingRepository.startPairing(KeyTagPairing.StartPairingParams(userId, color, verificationCode))
                        // Drop the result if the pairing was cancelled or closed in the meantime
                        if (uiState.value.currentStep != PairingStep.InProgressStep) return@launch
                        // Read after the second guard, so the selected color kept here is the
                        // current one.
                        val newState = uiState.value
                        val newStep = when (result) {
                            is Result.Success -> {
                                // checkPairingProcess settles on SuccessStep or ErrorStep in its
                                // own coroutine, while this branch yields PairingAnimationStep.
                                viewModelScope.launch {
                                    checkPairingProcess()
                                }
                                PairingStep.PairingAnimationStep
                            }
                            is Result.Failure -> {
                                // An ApiError leads to the pairing error dialog; any other failure
                                // asks for a new SMS code, which comes back through
                                // retryPairingWithNewSmsCode.
                                if (result.error is ApiError) {
                                    PairingStep.PairingErrorStep
                                } else {
                                    PairingStep.RevalidateSmsStep
                                }
                            }
                        }
                        setUiState(newState.withStep(newStep))
                    }
                }
            }
            // Only reports the Cancel event and leaves the state unchanged.
            PairingUiAction.CancelAndClosingAction -> {
                trackingUtil.onError(KeytagEvent.Cancel)
            }
            // Both return to InitialStep but keep the selected color, and a start call still
            // running then discards its result at the second in-progress guard.
            PairingUiAction.CancelPairingAction,
            PairingUiAction.CloseErrorDialogAction,
            -> {
                setUiState(uiState.value.withStep(PairingStep.InitialStep))
            }
        }
    }

    /**
     * Paired means the status fetch succeeded and returned a non-null keyTagColor. A failed fetch
     * gives null from getOrNull and counts as not paired, so it ends in ErrorStep.
     */
    private suspend fun checkPairingProcess() {
        val panelId = pairingRepository.session.pmsRepository.getPanelId()
        val result = PairStatusModel(keyTagRepository.getKeyTagStatus(panelId, userId).getOrNull()?.keyTagColor != null)
        if (result.paired) {
            trackingUtil.onError(KeytagEvent.AddSuccess)
            setUiState(uiState.value.withStep(PairingStep.SuccessStep))
        } else {
            trackingUtil.onError(KeytagEvent.AddFailure)
            setUiState(uiState.value.withStep(PairingStep.ErrorStep))
        }
    }

    /** Retries pairing with a newly entered SMS code (after RevalidateSmsStep). */
    fun retryPairingWithNewSmsCode(smsCode: String) {
        // Every later start request sends this code.
        verificationCode = smsCode
        onUiAction(PairingUiAction.StartPairingAction)
    }

    /**
     * Returns a snapshot. A read made during composition also subscribes the screen to later
     * writes.
     */
    fun getUiState() = uiState.value
    private fun setUiState(newState: PairingUiState) {
        uiState.value = newState
    }

    /**
     * Hilt fills in the repositories and tracking listener, and the caller passes userId and
     * verificationCode at creation.
     */
    @AssistedFactory
    interface PairingViewModelFactory {
        fun create(
            userId: String,
            verificationCode: String,
        ): KeyTagsPairingViewModel
    }
}
