/*
 * Pairs each of three contact categories with the string resource id of its field error message.
 */
package com.selvozo.crow.home.people.contacts.contact

import androidx.annotation.StringRes

import com.selvozo.crow.R

enum class ContactTypeError(@StringRes val messageId: Int) {
    PERMANENT(R.string.contacts_permanent_field_error),
    NEIGHBOUR(R.string.contacts_neighbour_field_error),
    ICE(R.string.contacts_emergency_field_error)
}
