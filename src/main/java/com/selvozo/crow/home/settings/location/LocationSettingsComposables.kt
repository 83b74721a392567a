/*
 * Turns the raw screen inputs into display strings and passes them to a snackbar-backed screen.
 * LocationSettingsContent resolves the SMS code error and success texts inside JupiterContext,
 * where getStringById is called. LocationSettingsScreen holds the snackbar state and coroutine
 * scope and hands them to DirectionsScreenContent.
 */
package com.selvozo.crow.home.settings.location

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.selvozo.models.error.SmsCodeError
import app.ui2.SnackbarScaffold
import app.ui2.SnackbarSlot
import app.media.smsCodeErrorMessageId
import app.panel.ui.JupiterContext
import app.paging.withTestTag
import settings.location.ui.DirectionsEditState
import settings.location.ui.DirectionsScreenContent
import com.selvozo.R

@Composable
fun LocationSettingsContent(
    title: String?,
    smsCode: String?,
    hasChanged: Boolean,
    smsCodeError: SmsCodeError?,
    state: DirectionsEditState,
    onMsgHandle: () -> Unit,
    onDirectionsChange: (String) -> Unit,
    onGo: () -> Unit,
) {
    JupiterContext {
        // InvalidSmsCode gets its own string, and every other error goes through
        // smsCodeErrorMessageId. A null error yields null text.
        val smsCodeErrorText = smsCodeError?.let { error ->
            getStringById(if (error is SmsCodeError.InvalidSmsCode) R.string.location_settings_composables_invalid_sms_code else smsCodeErrorMessageId(error))
        }
        // Confirmation text is only shown once saving has succeeded
        val successText = if (state.saveState is SaveState.Success) getStringById(R.string.callback_router_sms_code_state_success) else null
        // The error text is passed on as directions and the success text as saveLabel.
        LocationSettingsScreen(
            title = title,
            smsCode = smsCode,
            hasChanged = hasChanged,
            saveLabel = successText,
            directions = smsCodeErrorText,
            state = state,
            onGo = onGo,
            onMsgHandle = onMsgHandle,
            onDirectionsChange = onDirectionsChange,
        )
    }
}

@Composable
fun LocationSettingsScreen(
    title: String?,
    smsCode: String?,
    hasChanged: Boolean,
    saveLabel: String?,
    directions: String?,
    state: DirectionsEditState,
    onGo: () -> Unit,
    onMsgHandle: () -> Unit,
    onDirectionsChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both are remembered across recompositions. The same snackbar state is given to
    // SnackbarScaffold and to DirectionsScreenContent.
    val snackbarState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    SnackbarScaffold(
        snackbarState,
        { data -> SnackbarSlot(data, directions, saveLabel) },
        modifier.withTestTag("ChangeLocation.Screen"),
    ) {
        // Arguments cross names here: saveLabel receives smsCode, title receives saveLabel and
        // smsCode receives title. onBack runs onGo and onSave runs onMsgHandle, so renaming any of
        // them must keep this mapping.
        DirectionsScreenContent(
            // The success text leads the snackbar message, the validation text is the field error and
            // title is the field value.
            saveLabel = smsCode,
            directions = directions,
            title = saveLabel,
            hasChanged = hasChanged,
            smsCode = title,
            state = state,
            onBack = onGo,
            onTextChange = onDirectionsChange,
            onSave = onMsgHandle,
            scope = scope,
            snackbarState = snackbarState,
        )
    }
}
