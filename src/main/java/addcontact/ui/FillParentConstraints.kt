/*
 * Links an element to all four parent edges, centering it within the parent without changing its
 * width or height.
 */
package addcontact.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)

        scope.start.linkTo(scope.parent.start)

        scope.end.linkTo(scope.parent.end)

        scope.bottom.linkTo(scope.parent.bottom)
    }
}
