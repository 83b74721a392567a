/*
 * Validates a panel user form with a name and a panel code typed twice, and shows errors on the
 * fields. Each field is rechecked when it loses focus, through LostFocus listeners set in the
 * constructor, and validate rechecks them together. Each code must have exactly panelCodeLength
 * characters after trimming, and the second must equal the first. The codes are checked only when
 * a code is required or either code field holds text.
 */
package com.selvozo.validators

import android.view.View
import android.widget.EditText
import com.selvozo.R
import com.selvozo.services.TranslationService
import com.selvozo.util.trimmedString

class PanelUserValidator(
    private val panelCodeLength: Int,
    private val nameInput: EditText,
    private val code1Input: EditText,
    private val code2Input: EditText,
    private val requirePanelCode: Boolean,
    private val translationService: TranslationService
) {
    init {
        // These listeners replace any focus listener already set on the three inputs.
        nameInput.setOnFocusChangeListener(object : LostFocus() {
            override fun onFocusLost(view: View) {
                Validate.panelUserName(nameInput, translationService)
            }
        })

        code1Input.setOnFocusChangeListener(object : LostFocus() {
            override fun onFocusLost(view: View) {
                validateCode1()
            }
        })

        code2Input.setOnFocusChangeListener(object : LostFocus() {
            override fun onFocusLost(view: View) {
                validateCode2()
            }
        })
    }

    /**
     * The non-short-circuit `and` runs all three checks, so every field shows its error at once.
     * For example, with requirePanelCode false and both codes blank, only the name is checked.
     */
    fun validate(): Boolean = if(requirePanelCode || code1Input.trimmedString.isNotEmpty() || code2Input.trimmedString.isNotEmpty()) {
        Validate.panelUserName(nameInput, translationService) and validateCode1() and validateCode2()
    } else {
        Validate.panelUserName(nameInput, translationService)
    }

    private fun validateCode1(): Boolean {
        // Any panelCodeLength other than 6 gets the 4-digit wording.
        if (code1Input.trimmedString.length != panelCodeLength) {
            code1Input.setError(
                if (panelCodeLength == 6) R.string.enter_6_digit_code_to_change
                else R.string.enter_4_digit_code_to_change,
                translationService)
            return false
        }
        code1Input.clearError()
        return true
    }

    private fun validateCode2(): Boolean {
        val code2 = code2Input.trimmedString
        if (code2.length != panelCodeLength) {
            code2Input.setError(
                if (panelCodeLength == 6) R.string.retype_6_digit_code_to_change
                else R.string.retype_4_digit_code_to_change,
                translationService
            )
            return false
        }
        // Length is checked first, so a mismatch is reported only when the second code has the
        // right length. For example, with length 4, "1234" then "1235" fails here.
        if (code1Input.trimmedString != code2) {
            code2Input.setError(R.string.code_repeat_inncorrect, translationService)
            return false
        }
        code2Input.clearError()
        return true
    }
}
