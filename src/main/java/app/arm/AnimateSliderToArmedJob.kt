package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.selvozo.jupiter.models.ArmViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the slider to the position of [armState] for the Disarming view
 *
 * @param armState The current state of the property view
 * @param sliderValue Holds the animatable slider position
 */
internal class AnimateSliderToArmedJob(
    private val armState: ArmViewState,
    private val sliderValue: MutableState<Animatable<Float, AnimationVector1D>>
) {

    /**
     * Suspends until the slider reaches the target. Starting another animateTo on the same
     * Animatable cancels this one. For example, armedTotalValue 300 less a threshold of 200
     * targets 100f.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) = sliderValue.value.animateTo(
        targetValue = (armedTotalValue - thresholdFor(armState)).toFloat()
    )
}
