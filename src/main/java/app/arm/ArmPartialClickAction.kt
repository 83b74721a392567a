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
 * Partial Click action initiates the vibration pulse, which occurs whenever a view component is clicked,
 * changing the view property's current state to Partial, and initiating the drag toward the Partial icon.
 *
 * @param propertyModel The property view presentation model holds the property data for the UI
 * @param hapticFeedback Allows to trigger built in haptic effects to the user's device if the hardware supports it, otherwise this call has no effect
 * @param onArmStateChange A property view presentation model argument triggering a model change when called
 * @param coroutineScope Scope in which the slider animation is launched
 * @param sliderValue Holds the animatable slider position
 */
internal class ArmPartialClickAction(
    private val propertyModel: PropertyPresentationModel,
    private val hapticFeedback: HapticFeedback,
    private val onArmStateChange: (state: ArmViewState) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sliderValue: MutableState<Animatable<Float, AnimationVector1D>>
): Function0<Unit> {

    /**
     * Does nothing while the model is loading, or when currentArmState to ARMED_PARTIAL is not an
     * arming change. This stops repeated taps from re-sending the same state.
     */
    override operator fun invoke(): Unit =
        currentArmState.run {
            if (!propertyModel.loading && isArmingChange(this, ArmViewState.ARMED_PARTIAL))
            {
                // The pulse and the state change happen synchronously, before the slider starts to
                // move.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onArmStateChange(ArmViewState.ARMED_PARTIAL)
                // The animation runs in the caller's scope and invoke returns without waiting.
                // Cancelling that scope stops the slider mid-way.
                coroutineScope.launch {
                    AnimateSliderToPartialJob(
                        armState = ArmViewState.ARMED_PARTIAL,
                        sliderValue = sliderValue
                    ).invoke(coroutineScope)
                }
            }
        }
}
