/*
 * Passes the receiver and the held v_2 to y_2.a on each invocation; both kind branches make that
 * same call.
 */
package app.arm

import P0.C_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2

class SemanticsApplier(
    private val constraints: v_2,
    private val kind: Int
) : (C_2) -> Unit {
    override fun invoke(receiver: C_2) {
        when (kind) {
            0 -> y_2.a(receiver, constraints)
            else -> y_2.a(receiver, constraints)
        }
    }
}
