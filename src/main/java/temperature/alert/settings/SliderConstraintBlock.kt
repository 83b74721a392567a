/*
 * Constrains the slider vertically between the minimum label's bottom and the maximum label's top,
 * and stretches it between the parent's start and end.
 */
package temperature.alert.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SliderConstraintBlock(
    private val sliderUnitMinRule: ConstrainedLayoutReference,
    private val sliderUnitMaxRule: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking to the label references ties the slider's position to wherever those labels
            // end up.
            top.linkTo(sliderUnitMinRule.bottom)
            bottom.linkTo(sliderUnitMaxRule.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
