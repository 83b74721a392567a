/*
 * Renders the building access code entry step: it records its screen id in the shared analytics
 * state, then passes the current code, change, done and action callbacks, and a length-based error
 * to VerificationInput. All inputs are fixed at construction, so showing a new state needs a new
 * instance.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.common.UiLambda
import app.controller.ControllerAction
import app.onboarding.contacts.VerificationInput
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import onboarding.verification.lengthErrorMessage
import androidx.navigation.NavHostController

class BuildingAccessCodeEditor(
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
        // The error is recomputed on every call from the same code shown in the field, with the
        // bounds 0 and 30 passed through.
        VerificationInput(
            title = stringResources.string(R.string.keyed_entry_code_title),
            description = stringResources.string(R.string.keyed_entry_code_description),
            codeInput = state.accessToProperty.buildingAccessCode.code,
            onCodeChanged = UiLambda(1, onStateChange, state),
            onDoneClick = ControllerAction(3, controller),
            onAction = BuildingAccessFocus(onPanelAction, onTrack, controller, state),
            enabled = true,
            error = lengthErrorMessage(state.accessToProperty.buildingAccessCode.code, 0, 30),
        )
    }
}
