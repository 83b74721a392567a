/*
 * Groups a contact's mobile, home and work numbers with a default prefix.
 */
package com.selvozo.ui.people.contacts.model

data class PhoneNumbersUiModel(
    val defaultPrefix: String = "",
    val mobilePhone: PhoneNumberUiModel? = null,
    val homePhone: PhoneNumberUiModel? = null,
    val workPhone: PhoneNumberUiModel? = null
) {

    /**
     * True only when all three numbers exist; their contents are not checked.
     */
    fun allPhoneCompleted() = mobilePhone != null && homePhone != null && workPhone != null
}
