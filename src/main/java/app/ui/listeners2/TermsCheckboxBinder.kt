/*
 * Attaches a CheckedBackgroundListener to the checkbox and passes this binder, through which the
 * listener can reach errorReporter and the checkbox. The four text fields are constructor
 * parameters only and are not stored.
 */
package app.ui.listeners2

import android.widget.CheckBox
import android.widget.EditText
import localization.StringProvider

class TermsCheckboxBinder(
        emailInput1: EditText,
        emailInput2: EditText,
        password1Input: EditText,
        password2Input: EditText,
        checkbox: CheckBox,
        errorReporter: StringProvider?
) {

    val errorReporter: StringProvider?
    val checkbox: CheckBox

    init {
        this.errorReporter = errorReporter
        this.checkbox = checkbox
        checkbox.setOnCheckedChangeListener(CheckedBackgroundListener(this))
    }
}
