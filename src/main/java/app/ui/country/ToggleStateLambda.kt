package app.ui.country

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleStateLambda(private val toggle: MutableState<Boolean>, private val bridgeConstraints: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        // The flag is flipped first; knownDirty is then set to true and never cleared here.
        toggle.value = toggle.value.not()
        bridgeConstraints.knownDirty = true
    }
}
