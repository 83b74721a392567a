/*
 * Links two anchors of the child to the parent with zero margin, and links scope.g to parent.f
 * with margin 64.
 */
package addcontact.ui

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.z_2

object ConstrainSpreadBottom : (c_2) -> Unit {

    override fun invoke(scope: c_2) {
        val parent = scope.c
        z_2.a(scope.d, parent.c, 0.0f, 6)
        z_2.a(scope.f, parent.e, 0.0f, 6)
        t_2.a(scope.g, parent.f, 64f, 4)
    }

}
