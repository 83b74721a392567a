package app.account.validation

/**
 * A direction string.
 *
 * @property value The directions string.
 */
@JvmInline
value class Directions(val value: String)
