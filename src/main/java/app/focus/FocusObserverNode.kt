/*
 * Modifier node that forwards each observed focus state to observerWrapper's val$t function.
 */
package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.`b_2$a`

class FocusObserverNode : Modifier.Node(), FocusObserver {

    /**
     * Must be set before any observation arrives.
     */
    lateinit var observerWrapper: `b_2$a`

    override fun onObserveFocusState(focusState: FocusState) {
        observerWrapper.`val$t`.invoke(focusState)
    }
}
