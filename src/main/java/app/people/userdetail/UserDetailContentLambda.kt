/*
 * Builds the themed content lambdas for two user detail forms: a permanent user form and a 24-hour
 * user name step. Each lambda runs with an AppTheme receiver, which it passes on as the theme.
 * Each draws a wizard step scaffold above its form and reports request errors in a snackbar. When
 * requestError changes to a non-null value, the effect hides the keyboard, shows the message and,
 * once the snackbar has gone, calls the latest onErrorConsume.
 */
package app.people.userdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.panel.ui.AppTheme
import app.systemaccess.UserNameSection
import app.ui2.JupiterPage
import app.ui2.WizardStepScaffold
import namevalidation.withNameError
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

// Content of the JupiterContext used by the permanent user detail form.
fun permanentUserDetailContent(
    onErrorConsume: () -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    updateUser: (FieldTc) -> Unit,
    user: PermanentUserDetailTcUiModel,
    highlight: Boolean
): @Composable AppTheme.() -> Unit = content@{
    // Remembering the host keeps a snackbar that is showing alive across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The effect is keyed only on requestError, so reading the callback through updated state
    // calls the newest onErrorConsume without restarting the effect.
    val currentOnErrorConsume = rememberUpdatedState(onErrorConsume)
    // The text is resolved during composition, because stringResource is composable, and the
    // effect captures the result.
    val errorText = user.requestError?.let { stringResource(it) }
    // If requestError changes while a snackbar is showing, this effect is cancelled before
    // onErrorConsume runs and a new one starts. The same value again does not restart it.
    LaunchedEffect(user.requestError) {
        if (errorText != null) { keyboardController?.hide(); snackbarHostState.showSnackbar(errorText); currentOnErrorConsume.value() }
    }
    Box {
        Column {
            // Here the save button depends on highlight alone.
            WizardStepScaffold(title = user.userName.name, onBack = onCancel, onNext = onNext, nextEnabled = highlight, nextTextRes = R.string.global_dialog_save)
            // The form offers no delete action.
            PermanentUserDetailPage(user = user, theme = this@content, onFieldChange = updateUser, onDelete = {})
        }
        // Placed after the Column in the Box, the host draws over the form at the bottom.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

// Content of the JupiterContext used by the 24-hour user detail form.
fun twentyFourHoursUserDetailContent(
    onErrorConsume: () -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    updateUser: (String) -> Unit,
    user: TwentyFourHoursUserUiModel,
    highlight: Boolean
): @Composable AppTheme.() -> Unit = content@{
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentOnErrorConsume = rememberUpdatedState(onErrorConsume)
    val errorText = user.requestError?.let { stringResource(it) }
    LaunchedEffect(user.requestError) {
        if (errorText != null) { keyboardController?.hide(); snackbarHostState.showSnackbar(errorText); currentOnErrorConsume.value() }
    }
    Box {
        // Name step of the 24-hour user: the next button follows highlight and a valid name.
        Column {
            // The step is titled with a fixed profile name string instead of the user's name.
            WizardStepScaffold(
                title = stringResource(R.string.profile_name), onBack = onCancel, onNext = onNext,
                nextEnabled = highlight && withNameError(user.userName).nameError == null,
            )
            // UserNameSection reports a changed value, and only its name string is passed on to
            // updateUser.
            JupiterPage { UserNameSection(this@content, user) { updateUser(it.name) } }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
