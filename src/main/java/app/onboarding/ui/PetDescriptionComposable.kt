/*
 * Collects a free-text pet description through VerificationInput. The field shows
 * state.pets.petDescription, and edits go through ModelUpdateCallback to onStateChanged. Back uses
 * PetDescriptionBackAction. Next uses ShowDialogSwitchAction, which is given the description
 * action, the tracking callback, the navigator and the state.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.mapper.ModelUpdateCallback
import onboarding.verification.lengthErrorMessage
import app.panel.ui.AppTheme
import app.onboarding.contacts.VerificationInput
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun PetDescriptionComposable(
    screenTrackingId: Int,
    strings: AppTheme,
    state: StateUiModel,
    onStateChanged: (StateUiModel) -> Unit,
    navigator: NavBackStackRefresher,
    onDescriptionAction: (navigateAfterAction: () -> Unit) -> Unit,
    onTrackingEvent: (event: DigitalOnboardingInstallationEvent) -> Unit,
    onScreenTracked: MutableIntState
) {
    // This is set on every recomposition, so the screen composed last sets the shared id.
    onScreenTracked.intValue = screenTrackingId
    VerificationInput(
        title = strings.stringResource(2132017811),
        subTitle = strings.stringResource(2132017810),
        subTitlePart2 = strings.stringResource(2132017809),
        codeText = state.pets.petDescription,
        onCodeValueChange = remember(onStateChanged, state) {
            // The callback is given the current state, so it is keyed on state. Without that key
            // it would keep the first snapshot it received.
            ModelUpdateCallback(
                1, onStateChanged, state
            )
        },
        onBack = remember(navigator) {
            PetDescriptionBackAction(
                navigator, 0
            )
        },
        onNext = remember(onDescriptionAction, onTrackingEvent, navigator, state) {
            // It is keyed on all four captured values, so a new state or callback produces a fresh
            // handler.
            ShowDialogSwitchAction(
                onDescriptionAction, onTrackingEvent, navigator, state
            )
        },
        inputError = state.pets.petDescription.lengthErrorMessage(min = 2, max = 250)
    )
}
