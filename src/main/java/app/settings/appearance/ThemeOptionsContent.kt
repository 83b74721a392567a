/*
 * Composable body that draws a horizontal gradient box constrained inside a ConstraintLayoutScope,
 * then runs the wrapped content. Each call that is not skipped writes shownState, resets the scope
 * before creating refs and remembers the constrain block once per composition slot. Every
 * startReplaceableGroup is matched by an endReplaceableGroup.
 */
package app.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ThemeOptionsContent(
    val shownState: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val onSettled: () -> Unit,
    val pairs: Array<Pair<Float, Color>>,
    val content: ComposableLambda,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, p1: Int) {
        val comp = composer!!
        // Skips only when the low two bits of p1 equal 2 and the composer allows skipping. For
        // example, p1 = 6 gives 6 and 3 = 2, so it skips, while p1 = 1 does not.
        if ((p1 and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            shownState.value = Unit
            val scope = layoutScope
            // The reset must come before createRefs, so that each recomposition creates its refs
            // from a freshly reset scope.
            scope.reset()
            comp.startReplaceableGroup(714244119)
            val (ref) = scope.createRefs()
            comp.startReplaceableGroup(1849434622)
            var value = comp.rememberedValue()
            if (value === Composer.Empty) {
                value = BackgroundConstraints
                comp.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainBlock = value as ConstrainScope.() -> Unit
            comp.endReplaceableGroup()
            val modifier = with(scope) { Modifier.constrainAs(ref, constrainBlock) }
            // Only the first two color stops form the gradient.
            @Suppress("UNCHECKED_CAST")
            val colorStops = pairs.copyOf(2) as Array<Pair<Float, Color>>
            Box(modifier.background(Brush.horizontalGradient(*colorStops)))
            // The content runs inside the outer group after the gradient Box, before that group is
            // closed.
            content.invoke(comp, 0)
            comp.endReplaceableGroup()
        }
    }
}
