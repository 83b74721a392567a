/*
 * Applies constraints to a c_2 scope: links with 24f margins to startAnchor and endAnchor, links
 * to scope.c, a spread s_2, an s_2 holding f_2(1f), and an alignment.
 */
package app.arm

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.s_2
import com.selvozo.jupiter.models.PropertyPresentationModel
import d1.f_2

class ArmingConstraintsBlock(
    private val startAnchor: d_2,
    private val endAnchor: d_2,
    private val model: PropertyPresentationModel
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        scope.d.a(
            startAnchor.e,
            24f
        )
        scope.e.a(scope.c.d)
        scope.f.a(endAnchor.c, 24f)
        scope.g.a(scope.c.f)
        scope.e(s_2(null, "spread"))
        scope.c(s_2(f_2(1f), null))
        // Taken from model.armState and model.loading at each invocation, so it follows the
        // model's current values.
        scope.d(
            ArmStatusUi.armAlignment(model.armState, model.loading)
        )
    }
}
