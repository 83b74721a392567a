/*
 * A constraint block that links all four edges of a composable to its parent, so an item smaller
 * than the parent sits centered.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAllEdges : Function1<ConstrainScope, Unit> {
    override fun invoke(linktoParent: ConstrainScope) {
        linktoParent.apply {
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = parent.end)
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = parent.top)
        }
    }
}
