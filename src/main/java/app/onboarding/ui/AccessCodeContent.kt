/*
 * Renders the smart-lock access-code question of onboarding by filling a QuestionDialog with
 * localized texts and passing its callbacks to handler objects. A yes/no answer goes through
 * StateUpdateHandler kind 0, which emits a copy of the state with only smartLock.hasCode replaced.
 * Exit goes to ExitAction and the main button to SmartLockAction, which holds the state, the
 * action and tracking callbacks, and the navigation controller.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

@Composable
fun AccessCodeContent(
    stepNumber: Int,
    resources: AppTheme,
    onStateChange: (StateUiModel) -> Unit,
    state: StateUiModel,
    viewModel: androidx.navigation.NavHostController,
    onAction: (onSuccess: () -> Unit, onFailure: () -> Unit) -> Unit,
    onTrackEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    currentStepNumber: androidx.compose.runtime.MutableIntState
) {
    // Runs on each recomposition, so the shared counter holds this step's number while the step is
    // shown.
    currentStepNumber.intValue = stepNumber
    val title = resources.formattedString(R.string.onboarding_access_smart_door_lock, AppTheme.appName())
    val description = resources.string(R.string.onboarding_card_next_button_sub_text)
    val buttonText = resources.string(R.string.onboarding_card_next_button_title)

    // The handlers capture the state of this composition, so each answer is applied to that
    // snapshot.
    QuestionDialog(
        title = title,
        description = description,
        buttonText = buttonText,
        heading = null,
        icon = 2131231409,
        onHasCodeChange = StateUpdateHandler(0, onStateChange, state),
        hasCode = state.accessToProperty.smartLock.hasCode,
        onExit = ExitAction(viewModel, 0),
        onAction = SmartLockAction(state, onAction, viewModel, onTrackEvent, 0),
        based = null
    )
}
