/*
 * Renders the community access code entry step, following the building variant but reading and
 * updating accessToProperty.communityAccessCode instead. It stores its screen id in the shared
 * analytics state, then passes the code, a state update callback, a done action, a step callback
 * and a length error to VerificationInput.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.callbacks.StateUpdateCallback
import app.ui.lambdas.UnitAction
import app.onboarding.contacts.VerificationInput
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import onboarding.verification.lengthErrorMessage
import androidx.navigation.NavHostController

/**
 * The state is captured once, so the displayed code and its error reflect only the snapshot given
 * at construction.
 */
class CommunityAccessCodeEditor(
    val screenId: Int,
    val stringResources: AppTheme,
    val state: StateUiModel,
    val onStateChange: (StateUiModel) -> Unit,
    val controller: NavHostController,
    val onPanelAction: (() -> Unit) -> Unit,
    val onTrack: (DigitalOnboardingInstallationEvent) -> Unit,
    val analytics: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        analytics.intValue = screenId
        // enabled is fixed to true, so the input stays enabled whatever the code's length error
        // is.
        VerificationInput(
            title = stringResources.string(R.string.enter_call_code_title),
            description = stringResources.string(R.string.enter_call_code_description),
            codeInput = state.accessToProperty.communityAccessCode.code,
            onCodeChanged = StateUpdateCallback(1, onStateChange, state),
            onDoneClick = UnitAction(controller, 1),
            onAction = OnboardingStateStepCallback(onPanelAction, onTrack, controller, state),
            enabled = true,
            error = lengthErrorMessage(state.accessToProperty.communityAccessCode.code, 0, 30),
        )
    }
}
