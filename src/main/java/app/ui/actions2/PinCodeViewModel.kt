/*
 * Collects PIN digits for one fixed arming or locking action and submits the joined code once
 * every slot is filled. Callers push each digit through initJob, which emits it into a shared
 * flow. The collector writes the digit into Compose-backed pin state, checks for completion,
 * reports a tracking event and launches executeArming or executeLocking. Those methods publish
 * progress, success or error through effects, and on failure they clear the digits for another
 * attempt.
 */
package app.ui.actions2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.arming.toArmingAction
import app.ixrivia.LockEventUseCase
import app.panel.usecase.PmsArmingPanelUseCase
import app.tracking.TrackingListener
import arming.state.ArmingState
import arming.state.PinInput
import arming.state.PinState
import arming.state.value
import com.selvozo.models.LockingEvent
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.trackingutils.ArmStatusEvent
import com.selvozo.trackingutils.LockToggleEvent
import com.selvozo.trackingutils.OnOffEventParam
import com.selvozo.ui.panelstate.model.PinEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mappers.toErrorState
import result.Result

/**
 * The assisted factory supplies capacity, which is the number of digit slots, and pinEvent, which
 * fixes the action that every completed PIN triggers; the use cases and tracking listener come
 * from injection.
 */
@HiltViewModel(assistedFactory = PinCodeViewModel.PinCodeViewModelFactory::class)
internal class PinCodeViewModel @AssistedInject constructor(
    @Assisted private val capacity: Int,
    @Assisted private val pinEvent: PinEvent,
    private val armingUseCase: PmsArmingPanelUseCase,
    private val lockingUseCase: LockEventUseCase,
    private val trackingUtil: TrackingListener,
) : ViewModel() {

    /**
     * Starts with capacity empty digits; for example, capacity 4 gives four PinInput.Code(index, null).
     */
    private val pinState = mutableStateOf(PinState(ArrayList(List(capacity) { PinInput.Code(it, null) })))

    @AssistedFactory
    interface PinCodeViewModelFactory {
        fun create(capacity: Int, pinEvent: PinEvent): PinCodeViewModel
    }

    /**
     * Latest outcome for the UI: it starts at Idle and emitEffect replaces it as a submission
     * moves to in-progress, then to Success or an error state.
     */
    val effects: MutableState<ArmingState> = mutableStateOf(ArmingState.Idle)

    /**
     * Returns the current snapshot; because pinState is Compose state, reading it during
     * composition subscribes the reader to later digit changes.
     */
    fun getPinState() = pinState.value

    // Pin inputs are queued through a shared flow so they are handled one at a time.
    val initJob: (PinInput) -> Unit = run {
        // With no replay and no extra buffer, each emit suspends until the collector takes the
        // value, and a value emitted while nothing collects is dropped.
        val pinInputs = MutableSharedFlow<PinInput>()

        pinInputs
            .map { newValue ->
                when (newValue) {
                    is PinInput.Code -> {
                        // Replaces only the slot whose index matches the input and copies the rest
                        // into a new list; for example, with four slots, Code(2, "7") swaps the
                        // third slot.
                        pinState.value = pinState.value.copy(
                            code = ArrayList(pinState.value.code.mapIndexed { index, pinDigit ->
                                pinDigit.takeIf { index != newValue.index } ?: newValue
                            }),
                        )
                    }
                }

                // Complete means every slot holds a non-null, non-blank value, so a null or
                // whitespace-only digit keeps the PIN open.
                val isPinCodeComplete = pinState.value.code.all { pinDigit ->
                    pinDigit.value?.isNotBlank() == true
                }

                if (isPinCodeComplete) {
                    // Joins the digits in slot order with no separator, so "1", "2", "3", "4"
                    // becomes "1234".
                    val pinCode = pinState.value.code
                        .map { pinDigit -> pinDigit.value }
                        .joinToString(separator = "")

                    // The tracking event goes through trackingUtil.onError before the use case
                    // runs, so it is reported for every completed PIN whatever the result.
                    when (pinEvent) {
                        is PinEvent.Arming ->
                            trackingUtil.onError(
                                event = ArmStatusEvent(
                                    armStatus = when (pinEvent) {
                                        PinEvent.Arming.Arm -> ArmStatusEvent.ArmStatus.TOTAL
                                        PinEvent.Arming.ArmPartial -> ArmStatusEvent.ArmStatus.PARTIAL
                                        PinEvent.Arming.Disarm -> ArmStatusEvent.ArmStatus.DISARM
                                        PinEvent.Arming.AnnexArm -> ArmStatusEvent.ArmStatus.ARM_ANNEX
                                        PinEvent.Arming.AnnexDisarm -> ArmStatusEvent.ArmStatus.DISARM_ANNEX
                                    },
                                ),
                            )

                        is PinEvent.Locking -> trackingUtil.onError(
                            event = LockToggleEvent(
                                newState = when (pinEvent) {
                                    is PinEvent.Locking.Lock -> OnOffEventParam.ON
                                    is PinEvent.Locking.Unlock -> OnOffEventParam.OFF
                                },
                            ),
                        )
                    }

                    // Runs the use case in its own coroutine, so the collector returns at once and
                    // can take further input while the request is pending.
                    viewModelScope.launch {
                        when (pinEvent) {
                            is PinEvent.Arming -> executeArming(
                                pinCode = pinCode,
                                arming = pinEvent,
                            )
                            is PinEvent.Locking -> executeLocking(
                                pinCode = pinCode,
                                locking = pinEvent,
                            )
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Each call launches a coroutine for the emit so callers never suspend; this lambda
        // becomes the value of initJob.
        val emitPinInput: (PinInput) -> Unit = { pinInput ->
            viewModelScope.launch {
                pinInputs.emit(pinInput)
            }
        }
        emitPinInput
    }

    private fun emitEffect(state: ArmingState) {
        effects.value = state
    }

    /**
     * Maps the arming event one to one and reports it as in progress. It then calls the panel use
     * case with the PIN and the mapped action, and turns the Result into Success or an error
     * state.
     */
    private suspend fun executeArming(
        pinCode: String,
        arming: PinEvent.Arming,
    ) {
        val armingEvent = with(arming) {
            when (this) {
                PinEvent.Arming.Arm -> ArmingEvent.Arm
                PinEvent.Arming.ArmPartial -> ArmingEvent.ArmPartial
                PinEvent.Arming.Disarm -> ArmingEvent.Disarm
                PinEvent.Arming.AnnexArm -> ArmingEvent.AnnexArm
                PinEvent.Arming.AnnexDisarm -> ArmingEvent.AnnexDisarm
            }
        }

        emitEffect(ArmingState.ArmingInProgress.Arming(armingEvent))

        val params = PmsArmingPanelUseCase.Params(
            armingAction = arming.toArmingAction(),
            pinCode = pinCode,
        )

        when (val result = armingUseCase(params)) {
            is Result.Success -> {
                emitEffect(ArmingState.Success)
            }
            is Result.Failure -> {
                // Resets every slot to empty before publishing the error, so the cleared PIN is
                // already in place when the UI reacts; on success the digits stay as entered.
                pinState.value = pinState.value.copy(
                    code = ArrayList(List(capacity) { PinInput.Code(it, null) }),
                )
                emitEffect(result.error.toErrorState())
            }
        }
    }

    /**
     * Follows the same flow as executeArming, except that the in-progress state is emitted before
     * the Lock or Unlock event is built from the serial carried by the PinEvent.
     */
    private suspend fun executeLocking(
        pinCode: String,
        locking: PinEvent.Locking,
    ) {
        emitEffect(ArmingState.ArmingInProgress.Locking)

        val lockingEvent = with(locking) {
            when (this) {
                is PinEvent.Locking.Lock -> LockingEvent.Lock(serial = this.serial)
                is PinEvent.Locking.Unlock -> LockingEvent.Unlock(serial = this.serial)
            }
        }

        val params = LockEventUseCase.Params(
            pin = pinCode,
            lockingEvent = lockingEvent,
        )

        when (val result = lockingUseCase(params)) {
            is Result.Success -> {
                emitEffect(ArmingState.Success)
            }
            is Result.Failure -> {
                // Failure clears all capacity slots before the error state is emitted, in the same
                // order as executeArming.
                pinState.value = pinState.value.copy(
                    code = ArrayList(List(capacity) { PinInput.Code(it, null) }),
                )
                emitEffect(result.error.toErrorState())
            }
        }
    }
}
