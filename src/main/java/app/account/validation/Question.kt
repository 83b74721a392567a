package app.account.validation

/**
 * A security question string.
 *
 * @property value The question string.
 */
@JvmInline
value class Question(val value: String)
