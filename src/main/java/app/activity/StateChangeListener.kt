package app.activity

import listeners.StateCallback

/**
 * Separate notifications for a change and a reset, both given the state callback.
 */
interface StateChangeListener {
    fun onStateChanged(state: StateCallback)
    fun onStateReset(state: StateCallback)
}
