package push

/**
 * Why PushTokenService.getToken gave no token.
 */
sealed class GetTokenError {
    data object Cancelled : GetTokenError()
    data object Exception : GetTokenError()
    data object InvalidToken : GetTokenError()
}
