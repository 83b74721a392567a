/*
 * Constraint block for a ConstrainScope that calls z_2.a with the scope's f, the e of c and 32f,
 * then ConstrainScope.b.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.z_2

object ConstrainAsLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val target = scope.c
        val anchor = target.e
        z_2.a(scope.f, anchor, 32f, 4)
        ConstrainScope.b(scope, target)
    }
}
