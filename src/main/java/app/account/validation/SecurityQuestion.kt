package app.account.validation

/**
 * An entry on the user's security dialogue.
 */
data class SecurityQuestion(
    val question: Question,
    val answer: Answer
)
