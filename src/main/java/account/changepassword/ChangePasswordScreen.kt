/*
 * Renders a password-change sheet driven entirely by one ErrorMessage value that the caller owns:
 * a title, a disclaimer, and a primary button whose click is forwarded through
 * onChangePasswordClick. A loading flag comes from the ErrorStatus case; it blanks and disables
 * the button and draws an indicator over it. When the state is Changed or Api, a message is built
 * from string resources and shown in a snackbar, once per distinct message. Api snackbars use the
 * theme's error color. The file opts into experimental Compose UI APIs because the
 * testTagsAsResourceId semantics below require it.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package account.changepassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.invoices.ui.ErrorMessage
import app.modifiers.headerTestTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics
import app.panel.ui.ProvideContent
import app.ui2.Button
import app.ui2.Divider
import app.ui2.SheetContainer
import app.ui2.SnackbarHostWithModifier
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch
import com.selvozo.R

/**
 * Keeps no state of its own besides the snackbar host, so the result of each call depends only on
 * which ErrorMessage case uiState holds; username is used only in the success message.
 */
@Composable
internal fun ChangePasswordScreen(
    uiState: ErrorMessage,
    username: String,
    onChangePasswordClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The receiver of this lambda is captured as theme because it supplies stringResource,
    // typography and colors to the nested lambdas, where this would refer to other receivers; the
    // remembered SnackbarHostState keeps queued messages across recompositions.
    ProvideContent(
        content = {
            val theme = this
            val snackbarHostState = remember { SnackbarHostState() }

            SnackbarHostWithModifier(
                snackbarHostState = snackbarHostState,
                snackbar = { snackbarData ->
                    Snackbar(
                        snackbarData = snackbarData,
                        containerColor = if (uiState is ErrorMessage.Api) MaterialTheme.colorScheme.error else SnackbarDefaults.color,
                    )
                },
                modifier = Modifier,
                content = {
                    SheetContainer(
                        content = {
                            val loading = uiState is ErrorMessage.ErrorStatus

                            Column(
                                modifier = Modifier
                                    .testTag(tag = "Account.ChangePassword.Screen")
                                    .fillMaxSize(fraction = 1.00f)
                                    .semantics { testTagsAsResourceId = true },
                            ) {
                                // The header tag and the other tags in this Column are exposed as
                                // resource ids by the semantics modifier above, so UI tests can
                                // find them by these strings.
                                Text(
                                    text = theme.stringResource(R.string.change_password_title),
                                    modifier = Modifier
                                        .padding(top = 10.dp)
                                        .headerTestTag(tag = "Account.ChangePassword.Screen.Header"),
                                    style = theme.typography.title,
                                )

                                // The disclaimer is static text and does not change with uiState.
                                Text(
                                    text = theme.stringResource(R.string.password_change_disclaimer),
                                    modifier = Modifier
                                        .padding(top = 24.dp)
                                        .testTag(tag = "Account.ChangePassword.Screen.Description"),
                                    style = theme.typography.body,
                                )

                                // The progress indicator is drawn centered over the button while loading.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(fraction = 1.00f)
                                        .padding(top = 24.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // While loading, the label is empty so the centered indicator
                                    // is not drawn on top of text. The button is also disabled
                                    // once the password has Changed, so a second request cannot
                                    // start from this screen.
                                    Button(
                                        text = if (loading) "" else theme.stringResource(R.string.change_password_button_title),
                                        buttonType = ButtonType.Primary,
                                        buttonSize = ButtonSize.Large,
                                        onClick = {
                                            if (!loading) {
                                                // This is the only way the screen reports back; the
                                                // onClick guard repeats the enabled check, so no
                                                // click is forwarded while loading.
                                                onChangePasswordClick()
                                            }
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth(fraction = 1.00f)
                                            .testTag(tag = "Account.ChangePassword.Screen.Button"),
                                        enabled = !loading && uiState !is ErrorMessage.Changed,
                                    )

                                    // The indicator exists only in the loading case, so it leaves
                                    // the Box as soon as uiState moves to any other case.
                                    if (loading) {
                                        Divider(
                                            modifier = Modifier.height(height = 32.dp),
                                            color = theme.colors.primary,
                                        )
                                    }
                                }

                                // The scope is tied to this composition, so a pending showSnackbar
                                // is cancelled when the screen leaves composition.
                                val scope = rememberCoroutineScope()

                                // Only Changed and Api produce a message; every other case,
                                // including the loading one, shows nothing.
                                when (uiState) {
                                    is ErrorMessage.Changed -> {
                                        val message = theme.stringResource(R.string.password_change_done, username)
                                        // Keyed on the formatted message, so the snackbar is shown
                                        // when Changed first enters composition and is not shown
                                        // again on recompositions that produce the same text.
                                        LaunchedEffect(message) {
                                            scope.launch {
                                                snackbarHostState.showSnackbar(message)
                                            }
                                        }
                                    }

                                    is ErrorMessage.Api -> {
                                        // Maps the error to a resource: ConnectionProblem gives
                                        // general_error_message, Timeout gives
                                        // api_error_message_timeout, and any other ApiError gives
                                        // general_api_failure_message.
                                        val message =
                                            theme.stringResource(
                                                when (uiState.error) {
                                                    is ApiError.ConnectionProblem -> R.string.general_error_message
                                                    is ApiError.Timeout -> R.string.api_error_message_timeout
                                                    else -> R.string.general_api_failure_message
                                                },
                                            )
                                        // Because the key is the resolved text rather than the
                                        // error, two Api states in a row that resolve to the same
                                        // message start the effect only once. For example, two
                                        // different unmapped errors both give
                                        // general_api_failure_message, so only one snackbar
                                        // appears.
                                        LaunchedEffect(message) {
                                            scope.launch {
                                                // showSnackbar suspends until the snackbar is
                                                // dismissed or times out, and the host shows
                                                // messages one at a time.
                                                snackbarHostState.showSnackbar(message)
                                            }
                                        }
                                    }

                                    else -> {
                                        // Do nothing...
                                    }
                                }
                            }
                        },
                    )
                },
            )
        },
    )
}
