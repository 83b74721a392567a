package app.account.validation

/**
 * Contains possible responses to a validation operation.
 */
sealed class ValidationOutcome {
    /**
     * A single shared instance with no data, so callers test it with is.
     */
    object Valid: ValidationOutcome()
}
