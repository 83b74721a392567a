/*
 * Outcome of a password prompt: either the entered password or a cancellation.
 */
package app.consent2

sealed class PasswordResult {
    data class Success(val password: String) : PasswordResult()
    data object Cancel : PasswordResult()
}
