/*
 * Value class wrapping a prefix string, with no validation on construction.
 */
package app.phone.number

@JvmInline
value class PhonePrefix(val value: String)
