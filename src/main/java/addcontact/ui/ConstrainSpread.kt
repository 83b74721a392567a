package addcontact.ui

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.s_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.z_2

/**
 * Captures nothing and links only to the parent, so one remembered instance serves every
 * composition.
 */
object ConstrainSpread : (c_2) -> Unit {

    // The last argument of each link call is the default-argument mask.
    override fun invoke(scope: c_2) {
        val parent = scope.c
        t_2.a(scope.e, parent.d, 0.0f, 6)
        z_2.a(scope.d, parent.c, 0.0f, 6)
        z_2.a(scope.f, parent.e, 0.0f, 6)
        scope.e(s_2(null, "spread"))
    }

}
