/*
 * Launches an animation of the shared Animatable back to 0 in the given scope. It then copies the
 * presentation model's arm state, and the value ArmStatusUi.gain derives from it, into
 * ArmStatusUi's shared fields.
 */
package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.selvozo.jupiter.models.PropertyPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animates the slider back to its rest position and stores the property's current arm state.
 */
public class ArmStateSync(
    private val scope: CoroutineScope,
    private val presentationModel: PropertyPresentationModel,
    private val animatable: MutableState<Animatable<Float, AnimationVector1D>>,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            animatable.value.animateTo(0.0f)
        }

        // The launch does not wait, so both fields are written before the animation finishes.
        ArmStatusUi.currentArmStateValue = ArmStatusUi.gain(presentationModel.armState)
        ArmStatusUi.currentArmState = presentationModel.armState
    }
}
