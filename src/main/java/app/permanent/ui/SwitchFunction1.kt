/*
 * SwitchFunction1 is a single-argument function whose behaviour depends on kind. Kind 0 indexes
 * the captured list with the argument as an Int and returns null. Kind 1 and kind 2 each make one
 * call and return Unit.
 */
package app.permanent.ui

import P0.C_2
import androidx.compose.material3.f5_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2
import com.airbnb.lottie.z_2

// Shared function object; [kind] selects which of the bundled lambdas runs.
internal class SwitchFunction1(
    private val kind: Int,
    private val captured: Any,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                (captured as List<*>)[(arg as Number).toInt()]
                null
            }
            1 -> {
                y_2.a(arg as C_2, captured as v_2)
                Unit
            }
            2 -> {
                (captured as f5_2).b(1)
                Unit
            }
            else -> captured as z_2
        }
}
