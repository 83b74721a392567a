/*
 * Constraint lambda for a child placed between two refs: two anchors link to the parent with
 * margin 24, one links to the above ref and one to the below ref with margin 32, then scope.e gets
 * a "spread" s_2.
 */
package addcontact.ui

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.s_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.z_2

class ConstrainSpacedPair(
    val above: d_2,
    val below: d_2
) : (c_2) -> Unit {

    override fun invoke(scope: c_2) {
        val parent = scope.c
        val horizontalMargin = 24f
        z_2.a(scope.d, parent.c, horizontalMargin, 4)
        z_2.a(scope.f, parent.e, horizontalMargin, 4)
        val verticalMargin = 32f
        t_2.a(scope.e, above.f, verticalMargin, 4)
        t_2.a(scope.g, below.d, verticalMargin, 4)
        scope.e(s_2(null, "spread"))
    }

}
