/*
 * Links four anchors of the child, scope.e, d, f and g, to the parent's d, c, e and f anchors, all
 * with zero margin.
 */
package addcontact.ui

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.z_2

object ConstrainSpreadTop : (c_2) -> Unit {

    override fun invoke(scope: c_2) {
        val parent = scope.c
        t_2.a(scope.e, parent.d, 0.0f, 6)
        z_2.a(scope.d, parent.c, 0.0f, 6)
        z_2.a(scope.f, parent.e, 0.0f, 6)
        t_2.a(scope.g, parent.f, 0.0f, 6)
    }

}
