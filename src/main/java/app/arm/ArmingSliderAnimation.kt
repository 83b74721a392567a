package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.selvozo.jupiter.models.ArmViewState

/**
 * Moves the slider to the position that belongs to [armViewState].
 */
suspend fun MutableState<Animatable<Float, AnimationVector1D>>.ArmingSliderAnimation(
    armViewState: ArmViewState
) {
    // Jumps without animation to the current value minus the state's offset, e.g. 200 - 50 = 150.
    this.value.snapTo(ArmStatusUi.currentValue.toFloat() - ArmStatusUi.noArmingOffset(armViewState))
}
