/*
 * Node contract through which focus state changes are delivered to a delegatable node.
 */
package app.focus

import androidx.compose.ui.node.DelegatableNode

interface FocusObserver : DelegatableNode {
    fun onObserveFocusState(focusState: FocusState)
}
