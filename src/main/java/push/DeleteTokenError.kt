/*
 * A closed set of two failure cases, each a stateless data object.
 */
package push

/**
 * Why PushTokenService.deleteToken failed.
 */
sealed class DeleteTokenError {
    data object Cancelled : DeleteTokenError()
    data object ExecutionException : DeleteTokenError()
}
