package app.ui.listeners2

import android.view.View

/**
 * This is a convenience class for responding to focus loss on a view.
 */

abstract class FocusLossListener : View.OnFocusChangeListener {

    /**
     * Final so subclasses react only to losing focus. Gaining focus does nothing.
     */
    final override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            onFocusLost(view)
        }
    }

    abstract fun onFocusLost(v: View)
}
