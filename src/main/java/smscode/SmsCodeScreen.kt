/*
 * Chooses what to render from the view model's state: nothing during initial loading, the request
 * screen, the code entry screen, or no UI on success, where the valid code is reported once.
 * Cancelling either screen reports Cancelled through onCancel.
 */
package smscode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.JupiterContext

@Composable
internal fun SmsCodeScreen(
    smsCodeState: SmsCodeViewModel.ViewState,
    smsCode: String?,
    onCancel: (SmsCodeResult) -> Unit,
    onIntroduceNewCode: () -> Unit,
    onLogout: () -> Unit,
    onRequestCode: () -> Unit,
    onUpdateCode: (String) -> Unit,
    onValidCode: (String) -> Unit,
    onWaitingForCode: () -> Unit,
    modifier: Modifier = Modifier,
) = JupiterContext {
    when (smsCodeState) {
        SmsCodeViewModel.ViewState.InitialLoading -> {
            // nothing to display
        }

        is SmsCodeViewModel.ViewState.RequestCode -> {
            SmsRequestCodeScreen(
                errorState = smsCodeState.error,
                phoneNumber = smsCode,
                onCancel = { onCancel(SmsCodeResult.Cancelled) },
                onRequestCode = onRequestCode,
                onLogout = onLogout,
                modifier = Modifier.testTag("SmsCode.Screen"),
            )
        }

        is SmsCodeViewModel.ViewState.EnterCode -> {
            // Runs once per entry into EnterCode, not on each recomposition of this branch.
            LaunchedEffect(Unit) {
                onWaitingForCode()
            }
            // Resolves to a different SmsCodeScreen overload, picked by these parameter names.
            SmsCodeScreen(
                errorState = smsCodeState.error,
                isLoading = smsCodeState.loading,
                onCancel = { onCancel(SmsCodeResult.Cancelled) },
                onCheckCode = { onUpdateCode(it) },
                onIntroducingNewCode = onIntroduceNewCode,
                onRequestCode = onRequestCode,
                modifier = Modifier.testTag("SmsCode.Screen"),
            )
        }

        is SmsCodeViewModel.ViewState.Success -> {
            // rememberUpdatedState lets the effect, which is keyed on Unit and never restarted,
            // call the latest onValidCode rather than the one from its first composition.
            val currentOnValid by rememberUpdatedState(onValidCode)
            LaunchedEffect(Unit) {
                // Runs once on entry to the Success branch, with the code held in that state.
                currentOnValid(smsCodeState.code)
            }
        }
    }
}
