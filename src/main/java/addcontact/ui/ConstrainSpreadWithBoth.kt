/*
 * Anchors the child to the above ref's f and the below ref's d, and to the parent's c and e, all
 * with zero margin, then passes a "spread" s_2 to both scope.e and scope.c.
 */
package addcontact.ui

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.s_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.z_2

class ConstrainSpreadWithBoth(
    val above: d_2,
    val below: d_2
) : (c_2) -> Unit {

    override fun invoke(scope: c_2) {
        t_2.a(scope.e, above.f, 0.0f, 6)
        val parent = scope.c
        z_2.a(scope.d, parent.c, 0.0f, 6)
        z_2.a(scope.f, parent.e, 0.0f, 6)
        t_2.a(scope.g, below.d, 0.0f, 6)
        scope.e(s_2(null, "spread"))
        scope.c(s_2(null, "spread"))
    }

}
