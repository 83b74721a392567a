/*
 * Holds the immutable screen state that the ViewModel swaps whole, with withStep keeping the
 * selected color.
 */
package ui.keytags.pairing

import com.selvozo.domain.keytags.model.KeyTagColor

internal data class PairingUiState(
    val selectedColor: KeyTagColor? = null,
    val currentStep: PairingStep = PairingStep.InitialStep,
) {
    fun withStep(currentStep: PairingStep) = copy(currentStep = currentStep)

    override fun toString() = "KeyTagsPairingUiState(selectedColor=$selectedColor, currentStep=$currentStep)"
}
