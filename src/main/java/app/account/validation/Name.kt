package app.account.validation

/**
 * A name string.
 *
 * @property value The name string.
 */
@JvmInline
value class Name(val value: String)
