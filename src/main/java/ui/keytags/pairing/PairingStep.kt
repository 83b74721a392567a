/*
 * Lists every screen step as a sealed singleton. The ViewModel compares currentStep with != to
 * decide whether a running coroutine may still write, so each equals must match its own type.
 */
package ui.keytags.pairing

internal sealed class PairingStep {
    object InitialStep : PairingStep() {
        /**
         * Equality is by type, so any instance of this object matches. The fixed hashCode stays
         * consistent with that, and the short label appears in PairingUiState.toString.
         */
        override fun equals(other: Any?) = other is InitialStep
        override fun hashCode() = 2144144241
        override fun toString() = "Initial"
    }

    object ReadyToStartPairingStep : PairingStep() {
        override fun equals(other: Any?) = other is ReadyToStartPairingStep
        override fun hashCode() = -1814333615
        override fun toString() = "ReadyToStartPairing"
    }

    object InProgressStep : PairingStep() {
        override fun equals(other: Any?) = other is InProgressStep
        override fun hashCode() = -770539739
        override fun toString() = "InProgress"
    }

    object PairingAnimationStep : PairingStep() {
        override fun equals(other: Any?) = other is PairingAnimationStep
        override fun hashCode() = 892861455
        override fun toString() = "PairingAnimation"
    }

    object PairingErrorStep : PairingStep() {
        override fun equals(other: Any?) = other is PairingErrorStep
        override fun hashCode() = 123056147
        override fun toString() = "PairingError"
    }

    object SuccessStep : PairingStep() {
        override fun equals(other: Any?) = other is SuccessStep
        override fun hashCode() = -1671367632
        override fun toString() = "Success"
    }

    object ErrorStep : PairingStep() {
        override fun equals(other: Any?) = other is ErrorStep
        override fun hashCode() = -1690718859
        override fun toString() = "Error"
    }

    object RevalidateSmsStep : PairingStep() {
        override fun equals(other: Any?) = other is RevalidateSmsStep
        override fun hashCode() = 2088488637
        override fun toString() = "RevalidateSms"
    }
}
