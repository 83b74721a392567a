package app.ui.listeners2

import android.view.View
import app.form.FormUtils
import com.selvozo.R

class NameFocusListener(val onFocusLost: CodeFieldValidator) : FocusLossListener() {
    /**
     * Checks the owner's name field, whichever view lost focus.
     */
    override fun onFocusLost(v: View) {
        onFocusLost.let {
            // The single-field part of FormUtils.validateNames; without strings no error can be shown.
            it.errorReporter?.let { strings ->
                FormUtils.validateInput(it.nameInput, 2, R.string.form_utils_first_name_valid, strings, "[\\p{L} ,.'’]+")
            }
        }
    }
}
