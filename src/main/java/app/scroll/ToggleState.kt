package app.scroll

import Z.v0_2

class ToggleState : CaptureCallback.SessionListener {
    /**
     * Starts false; it is true only between onStart and the next onStop.
     */
    val visible: v0_2<Boolean> = Eg.a_2.q(false)

    override fun onStart() {
        visible.value = true
    }

    override fun onStop() {
        visible.value = false
    }
}
