/*
 * visible starts false, becomes true on onStart and false on onStop of a capture session.
 */
package app.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ToggleState : CaptureCallback.SessionListener {
    val visible: MutableState<Boolean> = mutableStateOf(false)

    override fun onStart() {
        visible.value = true
    }

    override fun onStop() {
        visible.value = false
    }
}
