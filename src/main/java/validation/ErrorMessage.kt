package validation

/**
 * Validation outcomes that contact forms turn into string resources.
 */
object ErrorMessage {
    /** Result of checking a first or last name. */
    enum class ValidatedName { Valid, Invalid }
}
