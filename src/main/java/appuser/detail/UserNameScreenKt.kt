/*
 * Renders a wizard step where the caller-owned name model is edited in a first-name field and a
 * last-name field. Each keystroke goes back through updateUser as a copy of the current name, so
 * the fields only show what the caller passes in again. Next is enabled only while isValidUserName
 * accepts that name. Leaving may first show a confirmation dialog before onCancel. A request error
 * on the model is shown once as a short snackbar after the keyboard is hidden, and onErrorConsume
 * is called so the caller can clear it.
 */
package appuser.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.selvozo.ui.R
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.coroutines.launch
import app.panel.ui.JupiterContext
import app.compose2.TextInputField
import app.callbacks2.ConfirmDialog
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.ui2.SnackbarScaffold
import app.ui2.WizardStepScaffold
import sector.util.isValidUserName

@Composable
fun UpdateAppUserName(
    user: AppUserDetailTcUiModel,
    updateUser: (UserNameUiModel) -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    onErrorConsume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        val snackbarHostState = remember { SnackbarHostState() }
        val snackbarScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        // Wrapped so the snackbar coroutine calls the latest onErrorConsume even if recomposition
        // passes a new lambda, without restarting the effect.
        val currentErrorConsumer = rememberUpdatedState(onErrorConsume)
        SnackbarScaffold(
            snackbarHostState = snackbarHostState,
            snackbar = { data -> Snackbar(data) },
            modifier = Modifier,
        ) {
            // Read here during composition and kept in a local so the snackbar coroutine, which
            // runs outside composition, can still turn the error into text.
            val stringProvider = strings
            ContentSurface(modifier = Modifier) {
                Column {
                    // Plain remember, so the dialog's visibility survives recomposition but resets
                    // on configuration change.
                    val showDialog = remember { mutableStateOf(false) }
                    // System back always opens the dialog, even when both names are blank, while
                    // onBackClick cancels directly in that case.
                    BackHandler { showDialog.value = true }
                    val title = stringResource(R.string.name_title)
                    val isNextEnabled = isValidUserName(user.userName)
                    // Leaving with entered names asks for confirmation first
                    val onBackClick = remember(user, onCancel) {
                        {
                            // Whitespace-only input counts as empty, so first "  " and last ""
                            // cancel without asking.
                            if (user.userName.firstName.isNotBlank() || user.userName.lastName.isNotBlank()) {
                                showDialog.value = true
                            } else {
                                onCancel()
                            }
                        }
                    }
                    WizardStepScaffold(
                        title = title,
                        onBack = onBackClick,
                        onNext = onNext,
                        nextEnabled = isNextEnabled,
                        isLoading = false,
                        nextTextRes = R.string.rule_screens_int,
                    )
                    JupiterPage {
                        Column {
                            Text(
                                text = stringResource(R.string.user_name_screen),
                                modifier = Modifier.padding(top = 24.dp),
                                style = typography.headline,
                            )
                            val label = stringResource(R.string.first_name)
                            val value = user.userName.firstName
                            val placeholder = stringResource(R.string.first_name)
                            // Keyed on user so the copy starts from the latest name; with a stale
                            // capture, typing a first name after entering "Li" as last name would
                            // send the old, empty last name back.
                            val firstNameChange = remember(updateUser, user) {
                                { firstName: String -> updateUser(user.userName.copy(firstName = firstName)) }
                            }
                            val firstNameError = user.userName.firstNameError
                            // msg is a string resource id; with no error the hint is null and no
                            // hint is passed.
                            val error = firstNameError?.msg?.let { stringResource(it) }
                            TextInputField(label, value, placeholder, firstNameChange, hint = error)
                            val label2 = stringResource(R.string.last_name)
                            val value2 = user.userName.lastName
                            val placeholder2 = stringResource(R.string.last_name)
                            val lastNameChange = remember(updateUser, user) {
                                { lastName: String -> updateUser(user.userName.copy(lastName = lastName)) }
                            }
                            val lastNameError = user.userName.lastNameError
                            val error2 = lastNameError?.msg?.let { stringResource(it) }
                            TextInputField(label2, value2, placeholder2, lastNameChange, hint = error2)
                        }
                    }
                    if (showDialog.value) {
                        // The first lambda only closes the dialog; the second closes it and then
                        // cancels.
                        ConfirmDialog(
                            { showDialog.value = false },
                            {
                                showDialog.value = false
                                onCancel()
                            },
                        )
                    }
                }
            }
            val requestError = user.requestError
            // Keyed on the error value, so it runs once per new error; after the error is cleared
            // to null, the restart does nothing.
            LaunchedEffect(requestError) {
                if (user.requestError != null) {
                    keyboardController?.hide()
                    // Launched in the composition-wide scope, not the effect's own, so if
                    // consuming the error changes requestError and restarts the effect, the
                    // snackbar is not cancelled with it.
                    snackbarScope.launch {
                        // The consumer runs before the message is resolved; the text still comes
                        // from the user value this composition received.
                        currentErrorConsumer.value()
                        val string = stringProvider.getString2(user.requestError!!)
                        // Suspends until the snackbar is dismissed or its short duration ends.
                        snackbarHostState.showSnackbar(string, duration = SnackbarDuration.Short)
                    }
                }
            }
        }
    }
}
