package extensions

import android.widget.TextView
import androidx.core.widget.doOnTextChanged

/**
 * Runs action with the new text on every text change of this view (each call adds a watcher).
 */
fun TextView.onTextChanged(action: (CharSequence?) -> Unit) {
    doOnTextChanged { text, _, _, _ -> action(text) }
}
