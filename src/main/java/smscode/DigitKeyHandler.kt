/*
 * Handles Backspace for one digit field of a code input by rewriting the shared list of field
 * values. The field at index is always cleared. If it was already empty, the previous field is
 * cleared as well and focus moves back to it.
 */
package smscode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.TextFieldValue
import com.selvozo.ui.twofactor.smscode.Digit

private class DigitKeyHandler(
    private val digits: MutableState<List<TextFieldValue>>,
    private val index: Int,
    private val focusManager: FocusManager,
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        val isBackPressed = event.type == KeyEventType.KeyDown && event.key == Key.Backspace
        // Other keys and key-up events return false, so they keep propagating.
        if (!isBackPressed) return false

        digits.value = digits.value.mapIndexed { i, it ->
            when {
                // This reads the list before it is reassigned. At index 0 no i equals -1, so only
                // the first field clears; for example, [1, 2, empty] at index 2 becomes [1, empty,
                // empty].
                i == index - 1 && digits.value[index].text.isEmpty() -> {
                    // the current digit is already empty, so move back and clear the previous one
                    focusManager.moveFocus(FocusDirection.Previous)
                    Digit.EMPTY.toTextFieldValue()
                }

                i == index -> Digit.EMPTY.toTextFieldValue()
                else -> it
            }
        }
        return true
    }
}
