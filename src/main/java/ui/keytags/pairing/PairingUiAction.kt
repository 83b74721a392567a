/*
 * Lists the user inputs that onUiAction handles. Only the color choice carries data, and the other
 * actions are singletons.
 */
package ui.keytags.pairing

import com.selvozo.domain.keytags.model.KeyTagColor

internal sealed class PairingUiAction {
    /**
     * Equality comes from the data class and covers keyTagColor, so two picks of the same color
     * are equal.
     */
    data class ReadyToStartPairingAction(val keyTagColor: KeyTagColor) : PairingUiAction() {
        override fun toString() = "ReadyToStartPairing(keyTagColor=$keyTagColor)"
    }

    object StartPairingAction : PairingUiAction() {
        override fun equals(other: Any?) = other is StartPairingAction
        override fun hashCode() = -1368051167
        override fun toString() = "StartPairing"
    }

    object CancelPairingAction : PairingUiAction() {
        override fun equals(other: Any?) = other is CancelPairingAction
        override fun hashCode() = 5487667
        override fun toString() = "CancelPairing"
    }

    object CloseErrorDialogAction : PairingUiAction() {
        override fun equals(other: Any?) = other is CloseErrorDialogAction
        override fun hashCode() = -2111368973
        override fun toString() = "CloseErrorDialog"
    }

    /**
     * Unlike CancelPairingAction, this only produces a tracking event and leaves the state
     * unchanged.
     */
    object CancelAndClosingAction : PairingUiAction() {
        override fun equals(other: Any?) = other is CancelAndClosingAction
        override fun hashCode() = -1894850157
        override fun toString() = "CancelAndClosing"
    }
}
