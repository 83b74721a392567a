/*
 * Renders a question page about the water valve through QuestionDialog. The current answer comes
 * from state.utilityLocations.waterValve.knownPlace. nothingAction updates state through
 * onStateChange, and yesAction uses the navigation controller. lastAction receives state, the
 * two-argument action runner, the controller and the tracking callback.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.contacts.QuestionDialog
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

public class WaterValvePanelContent(
    public val index: Int,
    public val resources: AppTheme,
    public val pageSelector: MutableIntState,
    public val onStateChange: (StateUiModel) -> Unit,
    public val onTrackingEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    public val onAction: (() -> Unit, () -> Unit) -> Unit,
    public val state: StateUiModel,
    public val focusHandler: NavBackStackRefresher,
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        // Set on every composition so the shared selector tracks this page while it is shown.
        pageSelector.intValue = index
        QuestionDialog.show(title = resources.getString(2132017828), desc = resources.getString(2132019388), nothing = resources.getString(2132018458), yes = resources.getString(2132017825), questionImg = 2131231437, nothingAction = remember(onStateChange, state) { StateUpdateHandler(1, onStateChange, state) }, answerState = state.utilityLocations.waterValve.knownPlace, yesAction = remember(focusHandler) { ReturnAction(focusHandler, 1) }, lastAction = remember(state, onAction, focusHandler, onTrackingEvent) { SmartLockAction(state, onAction, focusHandler, onTrackingEvent, 1) }, questionTitle = null)
        return
    }
}
