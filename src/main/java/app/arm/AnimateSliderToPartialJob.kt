package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.selvozo.jupiter.models.ArmViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the slider to the position of [armState]
 *
 * @param armState The current state of the property view
 * @param sliderValue Holds the animatable slider position
 */
internal class AnimateSliderToPartialJob(
    private val armState: ArmViewState,
    private val sliderValue: MutableState<Animatable<Float, AnimationVector1D>>
) {

    /**
     * Same target rule as the armed job. For example, armedTotalValue 300 less a threshold of 120
     * targets 180f. A newer animateTo on the same Animatable cancels this one.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) = sliderValue.value.animateTo(
        targetValue = (armedTotalValue - thresholdFor(armState)).toFloat()
    )
}
