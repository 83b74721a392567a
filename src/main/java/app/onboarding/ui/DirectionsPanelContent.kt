/*
 * Renders the free-text directions step. VerificationInput edits
 * state.utilityLocations.directions, and the text is checked against the bounds 0 and 250. Value
 * changes, completion and dismissal each go through a remembered callback object that is rebuilt
 * when the values it captures change.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.contacts.VerificationInput
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.panel.ui.AppTheme
import onboarding.verification.lengthErrorMessage
import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

public class DirectionsPanelContent(
    public val state: StateUiModel,
    public val resources: AppTheme,
    public val onStateChange: (StateUiModel) -> Unit,
    public val focusHandler: NavBackStackRefresher,
    public val onAction: (() -> Unit) -> Unit,
    public val onTrackingEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    public val pageSelector: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        // The page number comes from countSteps on state.steps with StepModel.Directions, not from
        // a passed index. The selector therefore follows changes to the step list.
        pageSelector.intValue = state.steps.countSteps(StepModel.Directions)
        // Keying onValueChange on onStateChange and state means each edit builds its update from
        // the current state rather than an earlier snapshot. The dismiss callback is keyed the
        // same way, together with the action runner, the tracking callback and the controller.
        VerificationInput(title = resources.getString(2132017780), desc = resources.getString(2132017780), value = state.utilityLocations.directions, onValueChange = remember(onStateChange, state) { DirectionsStateUpdateLambda(onStateChange, state, 1) }, onDone = remember(focusHandler) { AnalyticsEvent(focusHandler, 1) }, onDismiss = remember(onAction, onTrackingEvent, focusHandler, state) { DirectionsTrackingLambda(onAction, onTrackingEvent, focusHandler, state) }, hint = resources.getString(2132017747), questionId = resources.getString(2132017779), errorMsg = state.utilityLocations.directions.lengthErrorMessage(0, 250))
        return
    }
}
