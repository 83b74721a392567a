@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Two-argument callback shared by two uses, selected by [mode]:
 * 0 computes the grid span of the item at the given index;
 * any other value subcomposes [payload] for the given constraints and measures it with [handler].
 */
class DualModeLambda(
    private val mode: Int,
    private val handler: Any?,
    private val payload: Any?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Any mode other than 0 takes the measuring branch. A wrong receiver, payload or handler
        // type throws ClassCastException only when called.
        return when (mode) {
            0 -> {
                val scope = receiver as LazyGridItemSpanScope
                // Any Number is accepted and truncated to Int.
                val index = (argument as Number).toInt()
                // payload must be a List indexed like the grid items; an index outside it throws.
                val item = (payload as List<*>)[index]
                (handler as LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan)(scope, index, item)
            }
            else -> {
                val measureScope = receiver as SubcomposeMeasureScope
                val constraints = argument as Constraints
                val scope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // Subcomposed under the constant slot Unit, so every measure pass reuses the same
                // slot.
                val measurables = measureScope.subcompose(Unit) {
                    (payload as @Composable (Any) -> Unit)(scope)
                }
                // handler must be a MeasurePolicy; it measures with the same constraints the
                // content was subcomposed for.
                with(handler as MeasurePolicy) {
                    measureScope.measure(measurables, constraints)
                }
            }
        }
    }
}
