package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Disarmed Click action initiates the vibration pulse, which occurs whenever a view component is clicked,
 * changing the view property's current state to Disarm, and initiating the drag toward the Disarm icon.
 *
 * @param propertyModel The property view presentation model holds the property data for the UI
 * @param hapticFeedback Allows to trigger built in haptic effects to the user's device if the hardware supports it, otherwise this call has no effect
 * @param onArmStateChange Property view presentation model argument triggering a model change when called
 * @param coroutineScope Scope in which the slider animation is launched
 * @param sliderValue Holds the animatable slider position
 */
internal class DisarmClickAction(
    private val propertyModel: PropertyPresentationModel,
    private val hapticFeedback: HapticFeedback,
    private val onArmStateChange: (state: ArmViewState) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sliderValue: MutableState<Animatable<Float, AnimationVector1D>>
): Function0<Unit> {

    /**
     * Ignored while the model is loading, or when moving from currentArmState to DISARMED is not
     * an arming change. When neither holds, nothing is triggered.
     */
    override operator fun invoke(): Unit =
        currentArmState.run {
            if (!propertyModel.loading && isArmingChange(this, ArmViewState.DISARMED))
            {
                // The order is haptic pulse, then state change, then animation. The state change
                // is reported before the slider moves.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onArmStateChange(ArmViewState.DISARMED)
                // Launching returns at once, so invoke does not wait for the slide. If
                // coroutineScope is cancelled, the animation stops where it is.
                coroutineScope.launch { AnimateSliderToArmedJob(
                    armState = ArmViewState.DISARMED,
                    sliderValue = sliderValue).invoke(coroutineScope) }
            }
        }
}
