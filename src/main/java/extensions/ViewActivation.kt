package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Makes this view take input again, like a button that was turned off while a request ran.
 */
fun View.activate() {
    isEnabled = true
}

/**
 * Enables this view and, for a view group such as a title bar, every view inside it.
 */
fun View.enable() {
    isEnabled = true
    if (this is ViewGroup) {
        children.forEach { it.enable() }
    }
}
