/*
 * Measures an arm layout by letting helper.f compute a packed size from the incoming constraints,
 * layout direction and constraintSet while it fills a measurable-to-c0_2 map, then places through
 * helper.e with that same map.
 */
package app.arm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.layout.I_2
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.layout.L_2
import androidx.compose.ui.layout.c0_2
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v_2
import com.selvozo.jupiter.models.ArmViewState

class ArmingMeasurePolicy(
    private val armState: MutableState<ArmViewState?>,
    private val helper: v_2,
    private val constraintSet: n_2,
    private val loadingState: MutableState<Boolean>
) : I_2 {
    override fun b(
        scope: L_2,
        measurables: List<H_2>,
        constraints: Long
    ): J_2 {
        val tokens = mutableMapOf<H_2, c0_2>()
        // Read so that a change of the state triggers a new measurement
        armState.value
        val layoutDirection = scope.layoutDirection
        val sectionConstraints = constraintSet
        val constraints1 = helper.f(
            constraints,
            layoutDirection,
            sectionConstraints,
            measurables,
            tokens
        )
        loadingState.value
        // helper.f packs two ints in one Long, high 32 bits first; for example, 0x0000012C000000C8
        // yields 300 then 200. The mask applied after toInt() keeps every bit, so toInt() alone
        // gives the low half.
        return scope.k1(
            (constraints1 shr 32).toInt(),
            constraints1.toInt() and 0xffffffff.toInt(), emptyMap()
        ) {
            helper.e(this, measurables, tokens)
        }
    }
}
