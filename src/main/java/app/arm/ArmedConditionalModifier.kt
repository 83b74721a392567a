package app.arm

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selvozo.jupiter.models.PropertyPresentationModel

/**
 * Conditional modifier that constrains [sliderRef] by the current arm state.
 * @param constraintScope The layout constraint scope. Provides helper methods for building constraint sets
 * @param sliderRef Composable constrained layout reference
 * @param propertyModel The property view presentation model holds the property data for the UI
 */
internal class ArmedConditionalModifier(
    private val constraintScope: ConstraintLayoutScope,
    private val sliderRef: ConstrainedLayoutReference,
    private val propertyModel: PropertyPresentationModel
): Function1<Modifier, Modifier> {

    /**
     * Rebuilds the slider constraint from the model's arm state and loading flag each time it is
     * invoked. A changed model therefore only moves the slider once this modifier is applied
     * again.
     */
    override fun invoke(modifier: Modifier): Modifier = with(constraintScope){
                modifier.constrainAs(sliderRef, ArmedLabelConstraint(
                    currentArmState = propertyModel.armState,
                    isLoading = propertyModel.loading,
                ))
            }
}
