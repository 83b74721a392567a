/*
 * Pins an element to its parent's bottom, centred between the parent's start and end.
 */
package temperature.alert.settings

import androidx.constraintlayout.compose.ConstrainScope

val MaxValueConstraintBlock: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
