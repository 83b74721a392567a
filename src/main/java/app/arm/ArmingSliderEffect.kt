/*
 * Moves to ARMED_TOTAL when invoked: if the model is not loading and ArmStatusUi.isArmingChange
 * allows the step from the current arm state, it calls armCallback.a(0), reports the new state
 * through onArmed, and launches the slider snap.
 */
package app.arm

import A0.a_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArmingSliderEffect(
    private val model: PropertyPresentationModel,
    private val armCallback: a_2,
    private val onArmed: (ArmViewState) -> Unit,
    private val scope: CoroutineScope,
    private val animatableState: MutableState<Animatable<Float, AnimationVector1D>>
) : () -> Unit {
    override fun invoke() {
        val armStateToUpdate = ArmStatusUi.currentArmState
        val nextArmState = ArmViewState.ARMED_TOTAL
        if (!model.loading && ArmStatusUi.isArmingChange(armStateToUpdate, nextArmState)) {
            armCallback.a(0)
            onArmed(nextArmState)
            // Launched on scope, so invoke returns before the snap runs.
            scope.launch { app.arm.ArmingSliderAnimation(nextArmState) }
        }
    }
}
