package com.selvozo.ui.people.contacts.contact

import androidx.annotation.StringRes
import com.selvozo.R

/**
 * Reason a contact can't be added because the limit for its type is reached
 */
enum class ContactLimitError(@StringRes val messageId: Int) {
    /**
     * Each constant carries the string resource shown when that type's limit is reached.
     */
    PERMANENT(R.string.contacts_already_reached_limit_for_permanent),
    NEIGHBOUR(R.string.contacts_already_reached_limit_for_neighbour),
    ICE(R.string.contacts_already_reached_limit_for_ice)
}
