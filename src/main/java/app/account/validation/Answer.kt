package app.account.validation

/**
 * A security answer string.
 *
 * @property value The security answer string.
 */
@JvmInline
value class Answer(val value: String)
