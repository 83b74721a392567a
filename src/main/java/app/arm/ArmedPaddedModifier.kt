package app.arm

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selvozo.jupiter.models.PropertyPresentationModel

/**
 * Constrains the slider switch by its current arm state and pads its end.
 * @param constraintScope The layout constraint scope. Provides helper methods for building constraint sets
 * @param sliderRef Composable constrained layout reference
 * @param propertyModel The property view presentation model holds the property data for the UI
 */
internal class ArmedPaddedModifier(
    private val constraintScope: ConstraintLayoutScope,
    private val sliderRef: ConstrainedLayoutReference,
    private val propertyModel: PropertyPresentationModel
): Function1<Modifier, Modifier> {

    /**
     * The constraint is placed first and the end padding after it, so the spacing shrinks the
     * content inside the constrained bounds. The constraint is rebuilt from the model's arm state
     * and loading flag on every call.
     */
    override fun invoke(modifier: Modifier): Modifier = with(constraintScope){
                modifier
                    .constrainAs(sliderRef, SliderConstraint(
                    currentArmState = propertyModel.armState,
                    isLoading = propertyModel.loading,
                ))
                    .padding(end = spacing)

            }
}
