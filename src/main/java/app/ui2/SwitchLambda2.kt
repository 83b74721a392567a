/*
 * One callback that branches on kind. Kind 0 passes the argument and target to y_2.a and returns
 * Unit. Kind 1 ignores the argument and returns a new O_2 built from the target.
 */
package app.ui2

import I0.O0_2
import I0.O_2
import P0.C_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2
import z.X_2

class SwitchLambda2(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                y_2.a(p1 as C_2, target as v_2)
                Unit
            }

            1 -> {
                O_2((target as O0_2))
            }

            else -> {
                // Any other kind stores the Number argument in the target's m field. A fractional
                // value is truncated, so 2.9 becomes 2.
                val value = (p1 as Number).toLong()
                (target as X_2).m = value
                Unit
            }
        }
}
