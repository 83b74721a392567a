/*
 * Shows the ValneRen step with the list from state. Selections go through VerificationAnswerLambda
 * with the state-change callback and current state, back goes through NavigationAction kind 1, and
 * next goes through ValneRenStateAction with the navigate and tracking callbacks, controller and
 * state.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import app.onboarding.contacts.ValneRenScreen
import app.ui2.VerificationAnswerLambda
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

@Composable
fun ValneRenContent(
    stepNumber: Int,
    state: StateUiModel,
    onStateChange: (StateUiModel) -> Unit,
    viewModel: androidx.navigation.NavHostController,
    onNavigate: (onSuccess: () -> Unit) -> Unit,
    onTrackEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    currentStepNumber: androidx.compose.runtime.MutableIntState
) {
    // Updates the shared step counter before the screen is composed.
    currentStepNumber.intValue = stepNumber
    ValneRenScreen(
        list = state.valneRen,
        onSelect = VerificationAnswerLambda(onStateChange, state),
        back = NavigationAction(viewModel, 1),
        next = ValneRenStateAction(onNavigate, onTrackEvent, viewModel, state),
        based = null
    )
}
