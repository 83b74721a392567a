/*
 * Wraps a stored constraint set as a function that passes it, with the received scope, to y_2.a.
 */
package pincode

import P0.C_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2

internal class ApplyConstraintSemantics(private val constraintSet: v_2) : (C_2) -> Unit {

    override fun invoke(scope: C_2) {
        y_2.a(scope, constraintSet)
    }
}
