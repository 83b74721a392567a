/*
 * Runs one action chosen by kind: kinds 0 and 1 both flip a Boolean state and set w on an n_2
 * owner, returning Unit; other kinds pass the owner as P_2, a j_2 from holder and a t0_2 built
 * from them to q_2, returning its result.
 */
package app.arm

import J.P_2
import J.j_2
import J.q_2
import K.t0_2
import Z.G_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.n_2
import gh.d_2

class ArmToggleAction(
    private val holder: State<*>,
    private val owner: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val s = holder as MutableState<Boolean>
                s.value = !s.value
                (owner as n_2).w = true
                Unit
            }
            1 -> {
                val s = holder as MutableState<Boolean>
                s.value = !s.value
                (owner as n_2).w = true
                Unit
            }
            else -> {
                val anchored = (holder as G_2<*>).value as j_2
                val scope = owner as P_2
                // Any value here that is not a d_2 makes the cast throw ClassCastException.
                val draggable = scope.d.e.value
                        as d_2
                val hashUtils = t0_2(draggable, anchored)
                q_2(
                    scope,
                    anchored,
                    hashUtils
                )
            }
        }
    }
}
