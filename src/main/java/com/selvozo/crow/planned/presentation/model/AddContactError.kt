/*
 * Add-contact failures, each tied to the string resource shown for it.
 */
package com.selvozo.crow.planned.presentation.model

import com.selvozo.crow.R

enum class AddContactError(val value: Int) {
    GENERIC_ERROR(R.string.edit_contact_generic_error),
    PHONE_INVALID_COUNTRY(R.string.add_contact_form_country_error)
}
