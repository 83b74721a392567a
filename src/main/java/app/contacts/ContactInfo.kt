/*
 * Holds one picked contact's first name, last name and cleaned phone number.
 */
package app.contacts

data class ContactInfo(
        val firstName: String,
        val lastName: String,
        val phone: String
)
