/*
 * Puts one of two targets behind a single one-argument callback. The public constructor that is
 * called fixes kind, and the private one stores kind together with the target. invoke casts both
 * the event and the target according to kind, so passing an event of the wrong type for the chosen
 * kind throws ClassCastException instead of being ignored.
 */
package addcontact.ui

import P0.C_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2
import z.j_2
import z.n_2

// kind 0 applies the measurer's semantics; kind 1 forwards a value and its velocity to the target.
class ContentClickHandler  : (contentClickEvent: Any?) -> Unit {

    constructor(content: (Any?, Any?) -> Unit):
            this(1, content)

    constructor(constraintSet: v_2):
            this(0, constraintSet)

    val kind: Int

    val target: Any

    private constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(contentClickEvent: Any?) {
        if (kind == 0) {
            val semanticsScope = contentClickEvent as C_2
            val constraintSet = target as v_2
            y_2.a(semanticsScope, constraintSet)
            return
        }

        run {
            val animationScope = contentClickEvent as j_2
            val value = animationScope.e.value
            val velocity = (animationScope.f as n_2).a
            val content = target as (Any?, Any?) -> Unit
            content(value, velocity)
        }
    }

}
