/*
 * Checks a contact form: both name fields, each phone field whose row is shown, that at least one
 * phone row is shown, and that filled numbers do not repeat. validate runs the name and per-row
 * phone checks first, and all of them run because listOf evaluates every element, so each field
 * gets its error state. The presence and uniqueness checks run only after those pass, through
 * short-circuit &&. Row visibility is read by finding the row id from the input's root view.
 */
package com.selvozo.validators

import android.view.View
import android.widget.EditText
import com.selvozo.R
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.Dialogs
import com.selvozo.util.trimmedString

class ContactValidator(
    private val fnInput: EditText,
    private val lnInput: EditText,
    private val homeInput: EditText,
    private val mobileInput: EditText,
    private val workInput: EditText,
    private val translationService: TranslationService
) {
    fun validate() = listOf(
        Validate.contactName(fnInput, R.string.first_name_reqired, translationService),
        Validate.contactName(lnInput, R.string.last_name_required, translationService),

        visibleAndValid(homeInput, R.id.home_row),
        visibleAndValid(mobileInput, R.id.mobile_row),
        visibleAndValid(workInput, R.id.work_row)

    ).all { it } && hasAtLeastOnePhoneNumber() && hasOnlyUniquePhoneNumbers()

    /**
     * A hidden row passes without its number being checked.
     */
    private fun visibleAndValid(input: EditText, id: Int) = isGone(input, id) ||
            Validate.phoneNumber(input, true, translationService)

    private fun hasOnlyUniquePhoneNumbers(): Boolean {
        val home = homeInput.trimmedString
        val mobile = mobileInput.trimmedString
        // An empty mobile is never a duplicate, so blank fields pass. For example, home "123" with
        // mobile "123" fails here.
        if (mobile.isNotEmpty() && mobile == home) {
            mobileInput.setError(R.string.phone_number_not_unique, translationService)
            return false
        }

        val work = workInput.trimmedString
        if (work.isNotEmpty() && (work == home || work == mobile)) {
            workInput.setError(R.string.phone_number_not_unique, translationService)
            return false
        }
        // Errors are cleared only when both checks pass, so a duplicate error stays until all
        // filled numbers differ.
        mobileInput.clearError()
        workInput.clearError()
        return true
    }

    private fun hasAtLeastOnePhoneNumber(): Boolean {
        // Fails only when all three rows are hidden, and reports through a dialog instead of a
        // field error.
        if (isGone(homeInput, R.id.home_row)  && isGone(mobileInput, R.id.mobile_row) && isGone(workInput, R.id.work_row)){
            Dialogs.validationError(
                homeInput.context,
                translationService,
                R.string.at_least_one_phonenumber_required)
            return false
        }
        return true
    }

    /**
     * The !! throws if the row id is not found under the input's root view.
     */
    private fun isGone(input: EditText, id: Int) = input.rootView.findViewById<View>(id)!!
        .visibility == View.GONE
}
