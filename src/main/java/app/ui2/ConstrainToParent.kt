package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the element to the parent's bottom and centres it horizontally in the parent.
 */
internal val ConstrainToParent: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
}
