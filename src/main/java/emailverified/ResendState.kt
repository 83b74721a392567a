/*
 * Outcome of the latest resend request: none yet, success, or a typed email error.
 */
package emailverified

import com.selvozo.models.error.EmailError

sealed interface ResendState {
    data object None : ResendState
    data object ResendEmailSuccess : ResendState
    data class ResendEmailError(val error: EmailError) : ResendState
}
