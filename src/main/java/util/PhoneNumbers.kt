@file:JvmName("PhoneNumbers")

package util

/**
 * The full number to send for a user: the country prefix followed by the national number
 * (prefix "+47" and "12345678" give "+4712345678").
 */
fun formatPhoneNumber(prefix: String, phoneNumber: String): String = "$prefix$phoneNumber"
