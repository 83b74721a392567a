/*
 * Immutable screen state holding the shown address and the latest resend outcome.
 */
package emailverified

data class EmailNotVerifiedUiState(
    val isLoading: Boolean = false,
    val email: String = "",
    val resendState: ResendState = ResendState.None
)
