/*
 * Renders the email-confirmation screen from an EmailNotVerifiedUiState and reports each resend
 * outcome as a snackbar. The composables hold no business state. They read the address and
 * resendState from the passed uiState and hand resend and refresh taps back to the caller through
 * callbacks. A LaunchedEffect keyed on resendState turns each new non-None value into a localized
 * message and shows it through a remembered SnackbarHostState. The message is specific text for an
 * already-verified address, an API-error text for ApiError, or success text otherwise.
 */
package emailverified

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media.apiErrorMessageId
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.Button
import app.ui2.SnackbarHostWithModifier
import com.selvozo.crow.R
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.EmailError
import kotlinx.coroutines.launch

/**
 * Shows the given address as plain text inside a JupiterContext wrapper.
 */
@Composable
fun EmailAddress(email: String, modifier: Modifier = Modifier) {
    JupiterContext {
        Text(text = email)
    }
}

@Composable
fun ShowEmailConfirmationRequiredScreen(
    uiState: EmailNotVerifiedUiState,
    onRefresh: () -> Unit,
    onResendEmail: () -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        // Remembered so the same host, and any snackbar queued on it, survives recomposition.
        val snackbarHostState = remember { SnackbarHostState() }
        // Scope tied to this composable's lifetime, used to launch the snackbar call from the
        // effect below.
        val coroutineScope = rememberCoroutineScope()
        SnackbarHostWithModifier(
            snackbarHostState = snackbarHostState,
            snackbar = { data -> Snackbar(snackbarData = data) },
            modifier = Modifier.systemBarsPadding()
        ) {
            // Scrolls vertically so the content stays reachable on short screens or with large
            // fonts.
            Column(
                modifier = Modifier.padding(top = 32.dp).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_email),
                    contentDescription = null,
                    modifier = Modifier
                        .background(AppTheme.colors.neutral.iconBackground, CircleShape)
                        .padding(16.dp)
                        .size(32.dp)
                )
                Text(
                    text = AppTheme.strings.getStringById(R.string.mfa_auth_check_email_desc),
                    style = AppTheme.typography.headline,
                    modifier = Modifier.padding(top = 24.dp)
                )
                EmailAddress(uiState.email)
                HorizontalDivider(
                    modifier = Modifier.padding(start = 56.dp, top = 40.dp, end = 56.dp),
                    thickness = 1.dp,
                    color = AppTheme.colors.neutral.divider
                )
                // Resend taps are forwarded unchanged to onResendEmail; the result comes back only
                // through uiState.resendState.
                Button(
                    modifier = Modifier.padding(top = 40.dp),
                    text = AppTheme.strings.getStringById(R.string.verify_email_resend_title),
                    onClick = onResendEmail,
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Large
                )
                Text(
                    text = AppTheme.strings.getStringById(R.string.mfa_auth_verify_email_button),
                    fontWeight = FontWeight.SemiBold,
                    style = AppTheme.typography.body,
                    modifier = Modifier.padding(top = 24.dp)
                )
                // Refresh is delegated entirely to onRefresh; nothing here re-reads the
                // verification status itself.
                TextButton(onClick = onRefresh) {
                    Text(text = AppTheme.strings.getStringById(R.string.oauth2_refresh_title))
                }
                Spacer(Modifier.weight(1f))
            }
            // Resolved here in the composable body so the coroutine below uses an already obtained
            // strings object.
            val strings = AppTheme.strings
            // Shows the outcome of a resend request as a snackbar
            LaunchedEffect(uiState.resendState) {
                // None is the initial state and means no request has finished yet, so nothing is
                // shown. The effect reruns only when resendState changes to a different value, for
                // example from None to ResendEmailSuccess.
                if (uiState.resendState != ResendState.None) {
                    coroutineScope.launch {
                        // Success falls into the else branch. For ResendEmailError, the nested
                        // when is an expression and must cover every EmailError subtype to
                        // compile, so a new subtype needs a message here.
                        val message = when (val resendState = uiState.resendState) {
                            is ResendState.ResendEmailError -> when (val error = resendState.error) {
                                EmailError.EmailAlreadyVerified -> strings.getStringById(R.string.verify_email_already_verified_error)
                                is ApiError -> strings.getStringById(apiErrorMessageId(error))
                            }
                            else -> strings.getStringById(R.string.verify_email_resend_success)
                        }
                        // showSnackbar suspends until the snackbar is dismissed or times out, so a
                        // later message waits behind the current one.
                        snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
                    }
                }
            }
        }
    }
}
