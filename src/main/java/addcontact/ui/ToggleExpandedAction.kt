/*
 * Flips the expanded flag on each call, then sets w on dimensions to true.
 */
package addcontact.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.n_2

class ToggleExpandedAction(val expanded: MutableState<Boolean>, val dimensions: n_2) : () -> Unit {

    override fun invoke() {
        expanded.value = !expanded.value
        dimensions.w = true
    }

}
