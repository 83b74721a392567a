package app.onboarding.ui

import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * Text input callback; [index] selects whether the smart lock code (0)
 * or the water valve location (other values) is updated.
 */
class StateUpdateLambda(
    private val onStateChanged: (StateUiModel) -> Unit,
    private val state: StateUiModel,
    private val index: Int
) : (String) -> Unit {
    /**
     * Each call copies from the captured snapshot, so this must be recreated whenever state
     * changes or earlier edits are lost.
     */
    override fun invoke(it: String) {
        when (index) {
            // Any index other than 0 takes the water valve branch.
            0 -> onStateChanged(
                state.copy(
                    accessToProperty = state.accessToProperty.copy(
                        smartLock = state.accessToProperty.smartLock.copy(code = it)
                    )
                )
            )
            else -> onStateChanged(
                state.copy(
                    utilityLocations = state.utilityLocations.copy(
                        waterValve = state.utilityLocations.waterValve.copy(location = it)
                    )
                )
            )
        }
    }
}
