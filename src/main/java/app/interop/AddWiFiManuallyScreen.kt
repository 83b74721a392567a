/*
 * Builds a screen for typing a Wi-Fi network name and password by hand. Screen reads the view
 * model's state, collects its error messages, translates the message id and passes everything to
 * BodyContent. BodyContent tells the host whether to show the done button and shows a snackbar for
 * each new error. It draws a spinner while loading and the credentials form otherwise, with the
 * disarm dialog on top when its flag is set. The extension functions at the end serve as
 * callbacks, and each one ends by writing a copy of the state with one field changed through
 * setState.
 */
@file:JvmName("AddWiFiManuallyScreen")

package app.interop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.localstore.RealTranslationService
import app.panel.ui.AppTheme
import app.ui2.Divider
import app.ui2.showHeader as HeaderComponent
import app.ui.overview.DisarmDialog
import app.panel.ui.PanelSurfaceWithDefaults
import kotlinx.coroutines.launch

@Composable
private fun CredentialsForm(
    ssid: String,
    maskPassword: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit,
    onNetworkNameChange: (String) -> Unit,
    onToggleMask: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("WiFiAddManually")
    ) {
        TitleText()
        // Both fields get a plain Modifier, so the caller's modifier affects only the Column.
        SsidField(ssid, onNetworkNameChange, Modifier)
        PasswordField(maskPassword, password, onPasswordChange, onToggleMask, Modifier)
        HintText()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun TitleText() {
    HeaderComponent(Strings.AlarmWiFiAddManuallyHeader)
}

@Composable
fun Screen(
    translationService: RealTranslationService,
    viewModel: AddWiFiManuallyViewModel,
    snackbarHostState: SnackbarHostState,
    setDoneButtonVisibility: (Boolean) -> Unit
) {
    val state = viewModel.state

    PanelSurfaceWithDefaults(translationService, rounded = false) {
        // Starts as null, so the first composition has empty errorText and shows no snackbar.
        val errorMessage by viewModel.errorMessages.collectAsState(null)
        BodyContent(
            showDoneButton = !state.isLoading,
            errorMessage = errorMessage,
            errorText = errorMessage?.let { translationService.translate(it.messageId) }.orEmpty(),
            snackbarHostState = snackbarHostState,
            isLoading = state.isLoading,
            ssid = state.ssid,
            onNetworkNameChange = viewModel::updateSsid,
            password = state.password,
            onPasswordChange = viewModel::updatePassword,
            maskPassword = state.maskPassword,
            onToggleMask = viewModel::toggleMaskPassword,
            showDisarmDialog = state.showDisarmDialog,
            onDismissDisarm = viewModel::dismissDisarmDialog,
            onClear = { viewModel.clearError() },
            setDoneButtonVisibility = setDoneButtonVisibility
        )

    }
}

@Composable
fun BodyContent(
    showDoneButton: Boolean,
    errorMessage: WiFiSetupError?,
    errorText: String,
    snackbarHostState: SnackbarHostState,
    isLoading: Boolean,
    ssid: String,
    onNetworkNameChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    maskPassword: Boolean,
    onToggleMask: () -> Unit,
    showDisarmDialog: Boolean,
    onDismissDisarm: () -> Unit,
    onClear: () -> Unit,
    setDoneButtonVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    Box(modifier = modifier.fillMaxSize()) {
    // Runs on first composition and again only when showDoneButton changes, so the host gets the
    // initial visibility too.
    LaunchedEffect(showDoneButton) {
        setDoneButtonVisibility(showDoneButton)
    }

    // The snackbar runs in this remembered scope rather than in the effect. A new error restarts
    // the effect without cancelling a snackbar already showing, and SnackbarHostState queues later
    // messages behind it.
    val scope = rememberCoroutineScope()
    // Shows the error text in the snackbar whenever a new error message arrives
    LaunchedEffect(errorMessage) {
        // The effect is keyed on errorMessage, so an error equal to the previous one does not run
        // it again.
        if (errorText.isNotEmpty()) {
            scope.launch { snackbarHostState.showSnackbar(errorText) }
        }
    }

    // While loading, the form leaves composition entirely and cannot be edited.
    if (isLoading) {
        Divider(
            modifier = Modifier
                .testTag("Spinner")
                .align(Alignment.Center)
        )
    } else {
        CredentialsForm(
            ssid = ssid,
            maskPassword = maskPassword,
            password = password,
            onPasswordChange = onPasswordChange,
            onNetworkNameChange = onNetworkNameChange,
            onToggleMask = onToggleMask
        )
    }

    // Drawn after the content in the same Box, so it sits above both the spinner and the form.
    if (showDisarmDialog) {
                DisarmDialog(
                    closeDialog = onDismissDisarm,
                    disarm = onClear
                )
            }
        // The host that shows the form's snackbars (the messages went to a host state that nothing drew).
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }


    }

@Composable
private fun HintText() {
    Text(
        text = Strings.AlarmWiFiAddManuallyHint,
        modifier = Modifier.padding(top = 8.dp),
        style = AppTheme.typography.body
    )
}

/**
 * For example, updateSsid("Home") keeps the password and mask flag and replaces only ssid.
 */
internal fun AddWiFiManuallyViewModel.updateSsid(ssid: String) = setState(getState().copy(ssid = ssid))

internal fun AddWiFiManuallyViewModel.updatePassword(password: String) = setState(getState().copy(password = password))

/**
 * Reads the current flag and writes its inverse, so true becomes false and a second call restores
 * true.
 */
internal fun AddWiFiManuallyViewModel.toggleMaskPassword() = setState(getState().copy(maskPassword = !getState().maskPassword))

/**
 * Has no visible effect if the dialog is already hidden.
 */
internal fun AddWiFiManuallyViewModel.dismissDisarmDialog() = setState(getState().copy(showDisarmDialog = false))

// The armed-panel error is the only error the state holds; clearing it closes the disarm dialog.
internal fun AddWiFiManuallyViewModel.clearError() = dismissDisarmDialog()
