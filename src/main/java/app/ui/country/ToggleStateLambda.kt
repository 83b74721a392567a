/*
 * Callback that flips the boolean state and sets bridgeConstraints.w to true on every call.
 */
package app.ui.country

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.n_2

class ToggleStateLambda(private val toggle: MutableState<Boolean>, private val bridgeConstraints: n_2) : () -> Unit {
    override fun invoke() {
        toggle.value = toggle.value.not()
        bridgeConstraints.w = true
    }
}
