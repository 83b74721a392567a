/*
 * Pins an element to its parent's top, centred between the parent's start and end.
 */
package temperature.alert.settings

import androidx.constraintlayout.compose.ConstrainScope

val MinValueConstraintBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
