/*
 * Default prefix plus three nullable phone numbers.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

data class PhoneNumbers(
    val defaultPrefix: String = "",
    val mobilePhone: PhoneNumber? = null,
    val homePhone: PhoneNumber? = null,
    val workPhone: PhoneNumber? = null,
) {
    /**
     * True only if all three are non-null; empty number text still counts.
     */
    fun allPhoneCompleted(): Boolean =
        mobilePhone != null && homePhone != null && workPhone != null
}
