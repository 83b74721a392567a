/*
 * Names two duplicate-number cases, same contact or another contact, each paired with an error
 * string resource.
 */
package com.selvozo.crow.home.jupiterpeople.contact.util

import androidx.annotation.StringRes

import com.selvozo.crow.R

enum class DuplicateNumber(
    @StringRes val error: Int
) {
    IN_SAME_CONTACT(R.string.contacts_error_duplicate_number_message),
    IN_OTHER_CONTACT(R.string.contacts_error_number_assigned_to_other_contact)
}
