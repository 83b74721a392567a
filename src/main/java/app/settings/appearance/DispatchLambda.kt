/*
 * Runs one of three behaviours on its argument, chosen by kind. Kind 0 passes a semantics receiver
 * and the Measurer to y_2.a. Kind 1 derives a width and height from a graphics layer and the
 * Animatable's value, then passes their ratio to f. Any other kind handles a back event on an
 * OnBackPressedDispatcher.
 */
package app.settings.appearance

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

class DispatchLambda(
    val kind: Int,
    val owner: Any,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                androidx.constraintlayout.compose.y_2.a(p1 as SemanticsPropertyReceiver, owner as Measurer)
            }

            1 -> {
                val layerScope = p1 as GraphicsLayerScope
                val progress = ((owner as Animatable<*, *>).e() as Number).toFloat()
                val width = androidx.compose.material3.w1_2.d(layerScope, progress)
                val height = androidx.compose.material3.w1_2.e(layerScope, progress)
                // A zero height gives 1f instead of an infinite or NaN ratio; for example, width
                // 120 and height 60 give 2f.
                val desired = if (height == 0f) 1f else width / height
                layerScope.f(desired)
                layerScope.e1(androidx.compose.material3.w1_2.c)
            }

            else -> {
                val event = p1 as BackEventCompat
                val state = owner as OnBackPressedDispatcher
                // Last enabled callback becomes the one receiving the back gesture.
                val next = state.b.lastOrNull { it.a }
                // Any previously stored c is called before next replaces it. When next is null, c
                // is cleared and no d call happens.
                if (state.c != null) {
                    state.c()
                }
                state.c = next
                next?.d(event)
            }
        }
    }
}
