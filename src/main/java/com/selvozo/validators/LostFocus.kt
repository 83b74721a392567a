/*
 * Turns focus changes into one callback that fires only when a view loses focus. Gaining focus is
 * ignored.
 */
package com.selvozo.validators

import android.view.View

abstract class LostFocus : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if(!hasFocus) {
            onFocusLost(view)
        }
    }

    protected abstract fun onFocusLost(view: View)
}
