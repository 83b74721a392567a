/*
 * Collects an optional smart lock code through VerificationInput. Edits go through
 * StateUpdateLambda with index 0, which copies the text into accessToProperty.smartLock.code and
 * passes the new state to onStateChanged. The back and next handlers are remembered with the
 * values they capture, and the field can be skipped.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.contacts.VerificationInput
import onboarding.verification.lengthErrorMessage
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun SmartLockCodeComposable(
    screenTrackingId: Int,
    strings: AppTheme,
    state: StateUiModel,
    onStateChanged: (StateUiModel) -> Unit,
    navigator: NavBackStackRefresher,
    onCodeAction: (navigateAfterAction: () -> Unit) -> Unit,
    onTrackingEvent: (event: DigitalOnboardingInstallationEvent) -> Unit,
    onScreenTracked: MutableIntState
) {
    // This is assigned on each recomposition, so the screen composed last sets the tracked id.
    onScreenTracked.intValue = screenTrackingId

    VerificationInput(
        title = strings.stringResource(2132017815),
        subTitle = strings.stringResource(2132017817),
        codeText = state.accessToProperty.smartLock.code,
        onCodeValueChange = remember(onStateChanged, state) { StateUpdateLambda(
            onStateChanged, state, 0
        ) },
        onBack = remember(navigator) { ReturnAction(navigator, 0) },
        onNext = remember(onCodeAction, onTrackingEvent, navigator, state) { ExitFallbackAction(
            onCodeAction, onTrackingEvent, navigator, state, 0
        ) },
        inputError = state.accessToProperty.smartLock.code.lengthErrorMessage(min = 0, max = 10),
        canSkip = true
    )
}
