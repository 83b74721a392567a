/*
 * Each constant carries the string resource used to report where a duplicate phone number was
 * found.
 */
package com.selvozo.ui.people.contacts.util

import com.selvozo.R

enum class DuplicateNumber(val error: Int) {
    IN_SAME_CONTACT(R.string.add_number_same_contact_duplicate_number_text),
    IN_OTHER_CONTACT(R.string.add_number_other_contact_duplicate_number_text);
}
