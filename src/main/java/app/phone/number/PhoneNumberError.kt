/*
 * Parse failures for PhoneNumber; the Invalid variants keep the rejected input, while Empty and
 * Blank carry nothing.
 */
package app.phone.number

sealed class PhoneNumberError {
    object Empty : PhoneNumberError()
    object Blank : PhoneNumberError()
    data class InvalidCountryCode(val number: String) : PhoneNumberError()
    data class InvalidForRegion(val number: String) : PhoneNumberError()
    data class InvalidFormat(val number: String) : PhoneNumberError()
}
