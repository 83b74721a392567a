/*
 * Checks EditText form fields and reports each result twice: as the returned Boolean, and by
 * setting or clearing the field's error text, translated from a string resource by
 * TranslationService. Private helpers each test one rule. The public validators chain them with
 * &&, so a later check runs only after the earlier ones pass, and the first failing check's error
 * stays on the field. Most checks read trimmedString, so surrounding whitespace never counts
 * toward lengths or comparisons.
 */
package com.selvozo.validators

import android.telephony.PhoneNumberUtils
import android.widget.EditText
import com.selvozo.R
import com.selvozo.common.validators.requiredStringEmpty
import com.selvozo.services.Login
import com.selvozo.services.TranslationService
import com.selvozo.util.trimmedString
import java.util.regex.Pattern

object Validate {

    /**
     * A trimmed text of exactly maxLength characters still passes.
     */
    private fun maxLength(input: EditText, maxLength: Int, errorId: Int, translationService: TranslationService) =
        if (input.trimmedString.length > maxLength) {
            input.setError(errorId, translationService)
            false
        } else {
            input.clearError()
            true
        }

    /**
     * Compares the trimmed texts exactly, including case, and sets or clears the error on input2
     * only, so input1 keeps whatever state earlier checks left on it.
     */
    private fun inputMatches(input1: EditText, input2: EditText, errorId: Int, translationService: TranslationService): Boolean =
        if (input1.trimmedString == input2.trimmedString) {
            input2.clearError()
            true
        } else {
            input2.setError(errorId, translationService)
            false
        }

    /**
     * Checks the minimum trimmed length first, then that every character lies in the code point
     * range U+0000 to U+00FF; when both fail, the length error is shown.
     */
    private fun interViewString(input: EditText, minChars: Int, errorId: Int, translationService: TranslationService): Boolean {
        return when {
            input.trimmedString.length < minChars -> {
                input.setError(errorId, translationService)
                false
            }
            !Pattern.matches("^[\u0000-\u00ff]*$", input.trimmedString) -> {
                input.setError(R.string.text_contains_invalid_characters, translationService)
                false
            }
            else -> {
                input.clearError()
                true
            }
        }
    }

    /**
     * when(false) picks the first condition that is false, which is the first unmet rule: at least
     * 8 characters, an uppercase letter, a lowercase letter and a digit. Every branch maps to the
     * same message, so a non-null id only means that some rule failed. Example: "abcdefg1" has
     * length 8 but no uppercase letter, so the second branch yields the id and the field shows the
     * error.
     */
    private fun passwordRequirement(input: EditText, translationService: TranslationService): Boolean =
        input.trimmedString.let {
            when(false) {
                (it.length >= 8) -> R.string.password_must_contain
                Regex(".*\\p{Lu}.*").matches(it) -> R.string.password_must_contain
                Regex(".*\\p{Ll}.*").matches(it) -> R.string.password_must_contain
                Regex(".*\\d.*").matches(it) -> R.string.password_must_contain
                else -> null
            }
        }?.let { stringId ->
            input.setError(stringId, translationService)
            false
        } ?: run {
            input.clearError()
            true
        }

    /**
     * Unlike most checks here, this reads the raw text rather than trimmedString and leaves the
     * emptiness rule to requiredStringEmpty.
     */
    fun requiredString(input: EditText, errorId: Int, translationService: TranslationService) =
        if (input.text.toString().requiredStringEmpty()) {
            input.setError(errorId, translationService)
            false
        } else {
            input.clearError()
            true
        }

    /**
     * Because of &&, the repeat field is compared only once new1 meets the strength rules.
     */
    fun passwordRequirements(new1: EditText, new2: EditText, translationService: TranslationService) =
        passwordRequirement(new1, translationService)
            && inputMatches(new1, new2, R.string.password_repeat, translationService)


    fun emailAddress(input: EditText, translationService: TranslationService): Boolean =
        if (input.trimmedString.isNotEmpty()
            && input.trimmedString.split(Regex("@")).dropLastWhile { it.isEmpty() }.toTypedArray().size == 2) {
            input.clearError()
            true
        } else {
            input.setError(R.string.validate_email_error, translationService)
            false
        }

    /**
     * Only the trimmed length is checked, so any 8 characters pass.
     */
    fun customerNumber(input: EditText, translationService: TranslationService): Boolean =
        if (input.trimmedString.length == 8) {
            input.clearError()
            true
        } else {
            input.setError(R.string.customer_number_invalid, translationService)
            false
        }

    fun contactName(input: EditText, errorId: Int, translationService: TranslationService): Boolean =
        interViewString(input, 1, errorId, translationService)

    /**
     * With a minimum of 0, the length branch of interViewString cannot trigger, so an empty field
     * passes and only the character range and the 250 limit can reject the input.
     */
    fun directions(input: EditText, translationService: TranslationService): Boolean {
        if (interViewString(input, 0, R.string.name_required, translationService)
            && maxLength(input, 250, R.string.location_details_text_max_250, translationService)) {
            input.clearError()
            return true
        }
        return false
    }

    fun panelUserName(input: EditText, translationService: TranslationService): Boolean {
        if (interViewString(input, 1, R.string.name_required, translationService)
            && maxLength(input, 8, R.string.panel_user_name_max_length, translationService)) {
            input.clearError()
            return true
        }
        return false
    }

    /**
     * An empty field is rejected only when required is true. Non-empty input has its separators
     * stripped before PhoneNumberUtils.isGlobalPhoneNumber checks it.
     */
    fun phoneNumber(input: EditText, required: Boolean, translationService: TranslationService): Boolean =
        when {
            input.trimmedString.isEmpty() && required -> {
                input.setError(R.string.phone_number_must_be_atleast_8_digits, translationService)
                false
            }
            input.trimmedString.isEmpty() -> {
                input.clearError()
                true
            }
            !PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(input.trimmedString)) -> {
                input.setError(R.string.phone_number_must_be_atleast_8_digits, translationService)
                false
            }
            else -> {
                input.clearError()
                true
            }
        }

    fun productName(input: EditText, translationService: TranslationService): Boolean =
        if (interViewString(input, 1, R.string.name_required, translationService)
            && maxLength(input, 12, R.string.name_max_12_chars, translationService))  {
            input.clearError()
            true
        } else false

    /**
     * The emptiness check reads the untrimmed text, while the comparison with the stored password
     * uses the trimmed text.
     */
    fun currentPassword(input: EditText, login: Login, translationService: TranslationService): Boolean =
        if (requiredString(input, R.string.password_empty, translationService)) {
            if (login.passwordMatchesStored(input.trimmedString)) {
                input.clearError()
                true
            } else {
                input.setError(R.string.wrong_password, translationService)
                false
            }
        } else false

    fun panelDisplayName(input: EditText, translationService: TranslationService): Boolean =
        requiredString(input, R.string.name_required, translationService) &&
            maxLength(input, 20, R.string.name_max_20_chars, translationService)

    /**
     * Both fields are validated before the results are combined, so each field shows its own error
     * at once. The case-insensitive equality check then flags only aInput.
     */
    fun securityQuestion(aInput: EditText, cInput: EditText, translationService: TranslationService): Boolean {
        val (a, b) = Pair(
            interViewString(aInput, 2, R.string.security_question_too_short, translationService),
            interViewString(cInput, 2, R.string.security_question_too_short, translationService))

        return if (a && b) {
            if (aInput.trimmedString.equals(cInput.trimmedString, true)) {
                aInput.setError(R.string.sq_validation_error, translationService)
                false
            } else {
                aInput.clearError()
                true
            }
        } else false
    }

    fun changePassword(current: EditText, new1: EditText, new2: EditText, login: Login, translationService: TranslationService): Boolean =
        currentPassword(current, login, translationService) && passwordRequirements(new1, new2, translationService)

    /**
     * Through short-circuiting, input2 is not validated and keeps any earlier error when input1
     * fails.
     */
    fun changeEmail(input1: EditText, input2: EditText, translationService: TranslationService): Boolean =
        emailAddress(input1, translationService)
            && emailAddress(input2, translationService)
            && inputMatches(input1, input2, R.string.repeat_email, translationService)

    fun login(emailInput: EditText, passInput: EditText, translationService: TranslationService): Boolean =
        requiredString(emailInput, R.string.validate_email_error, translationService)
            && requiredString(passInput, R.string.password_empty, translationService)

}
