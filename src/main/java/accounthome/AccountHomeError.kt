package accounthome

/** Errors the account home screen reports to the user. */
sealed interface AccountHomeError {
    /** No installed app handles the dial intent. */
    data object NoDialerApp : AccountHomeError
}
