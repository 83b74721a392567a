/*
 * Validates the last signup step: matching emails, password rules and a checked terms box. The
 * checkbox background turns red when it is unchecked, both on toggle and on a failed submit, and
 * goes back to the normal color once it is checked.
 */
package com.selvozo.validators

import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import com.selvozo.R
import com.selvozo.services.TranslationService

class SignupStep3Validator(
    private val emailInput1: EditText,
    private val emailInput2: EditText,
    private val password1Input: EditText,
    private val password2Input: EditText,
    private val checkbox: CheckBox,
    private val translationService: TranslationService

) {
    init {
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            checkbox.setBackgroundResource(if (isChecked) R.color.colorBackground else R.color.darkRed)
        }
    }
    /**
     * && skips the password check when the email check fails, and the checkbox is examined only
     * after both pass.
     */
    fun validate() = if (
        Validate.changeEmail(emailInput1, emailInput2, translationService) &&
        Validate.passwordRequirements(password1Input, password2Input, translationService)
    ) {
        if (checkbox.isChecked) {
            checkbox.setBackgroundResource(R.color.colorBackground)
            true
        } else {
            checkbox.setBackgroundResource(R.color.darkRed)
            Toast.makeText(checkbox.context, R.string.please_check_terms, Toast.LENGTH_SHORT).show()
            false
        }
    } else false
}
