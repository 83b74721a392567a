/*
 * Checks a form where a code is typed twice. The init block puts a focus-loss listener on the name
 * field and on each code field, so each check runs when the user leaves that field. validateCode1
 * checks only the length against codeLength. validateCode2 checks the length and then equality
 * with the first code. Each check sets or clears that field's error through AppUtils and returns
 * whether it passed.
 */
package app.ui.listeners2

import app.contacts.getTrimmedText
import app.wifi.settings.AppUtils
import localization.StringProvider
import com.google.android.material.textfield.TextInputEditText
import com.selvozo.R

/**
 * Validates a name field and a code that has to be entered twice, each when its field loses focus.
 */
class CodeFieldValidator(
        val codeLength: Int,
        val nameInput: TextInputEditText,
        val code1Input: TextInputEditText,
        val code2Input: TextInputEditText,
        val matchRequired: Boolean,
        val errorReporter: StringProvider?
) {

    /**
     * Assigning these replaces any focus listener already set on the three fields.
     */
    init {
        nameInput.onFocusChangeListener = NameFocusListener(this)
        code1Input.onFocusChangeListener = CodeFocusListener(this)
        code2Input.onFocusChangeListener = ConfirmFocusListener(this)
    }

    fun validateCode1(): Boolean {
        return if (code1Input.getTrimmedText().length != codeLength) {
            // Lengths are compared after trimming, so surrounding spaces don't count. A codeLength
            // of 6 picks the message variant for that length; any other length picks the generic
            // one.
            AppUtils.setErrorFromService(code1Input, if (codeLength == 6) R.string.code_field_validator_code_length else R.string.code_field_validator, errorReporter)
            false
        } else {
            AppUtils.clearError(code1Input)
            true
        }
    }

    fun validateCode2(): Boolean {
        val code2 = code2Input.getTrimmedText()
        // Length is checked before equality, so a wrong length is reported even if the codes also
        // differ. For example, with codeLength 4, code1 1234 and code2 123 give the length
        // message, not the mismatch message.
        return if (code2.length != codeLength) {
            AppUtils.setErrorFromService(code2Input, if (codeLength == 6) R.string.code_field_validator_code_length_06ec else R.string.code_field_validator_06eb, errorReporter)
            false
        } else if (code1Input.getTrimmedText() != code2) {
            AppUtils.setErrorFromService(code2Input, R.string.code_field_validator_set_error_from_service, errorReporter)
            false
        } else {
            AppUtils.clearError(code2Input)
            true
        }
    }

}
