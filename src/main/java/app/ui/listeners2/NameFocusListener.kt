package app.ui.listeners2

import android.view.View
import app.form.FormUtils

class NameFocusListener(val onFocusLost: CodeFieldValidator) : FocusLossListener() {
    /**
     * Checks the owner's name field, whichever view lost focus.
     */
    override fun onFocusLost(v: View) {
        onFocusLost.let {
            FormUtils.validateName(
                    it.nameInput,
                    it.errorReporter
            )
        }
    }
}
