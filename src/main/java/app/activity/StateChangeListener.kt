/*
 * Declares two callbacks that each receive a StateCallback: one when state changes, one when it
 * resets.
 */
package app.activity

import app.callbacks2.StateCallback

interface StateChangeListener {
    fun onStateChanged(state: StateCallback)
    fun onStateReset(state: StateCallback)
}
