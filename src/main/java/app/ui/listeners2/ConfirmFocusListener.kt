/*
 * Runs the confirmation check, length then match, when the second code field loses focus.
 */
package app.ui.listeners2

import android.view.View

class ConfirmFocusListener(val owner: CodeFieldValidator) : FocusLossListener() {
    override fun onFocusLost(v: View) {
        owner.validateCode2()
    }
}
