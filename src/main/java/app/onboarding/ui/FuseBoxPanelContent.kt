/*
 * Renders the fuse box location step. It stores its index in the shared page selector and binds
 * VerificationInput to state.utilityLocations.fuseBox.location. Edits go through ViewActionHandler
 * with onStateChange and state, and completion goes through CallbackLambdaC with the navigation
 * controller. Dismissal goes through HostFragment, which receives the action runner, the tracking
 * callback, the controller and state.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.contacts.VerificationInput
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.panel.ui.AppTheme
import onboarding.verification.lengthErrorMessage
import ui.callbacks.ViewActionHandler
import app.permanent.ui.CallbackLambdaC
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

public class FuseBoxPanelContent(
    public val index: Int,
    public val resources: AppTheme,
    public val state: StateUiModel,
    public val onStateChange: (StateUiModel) -> Unit,
    public val focusHandler: NavBackStackRefresher,
    public val onAction: (() -> Unit) -> Unit,
    public val onTrackingEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    public val pageSelector: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        pageSelector.intValue = index
        // The remember keys match exactly the values each callback captures, so a new state
        // rebuilds the edit and dismiss callbacks. The error text is computed from bounds 0 and
        // 250 on the current location.
        VerificationInput(title = resources.getString(2132017790), desc = resources.getString(2132017789), value = state.utilityLocations.fuseBox.location, onValueChange = remember(onStateChange, state) { ViewActionHandler(2, onStateChange, state) }, onDone = remember(focusHandler) { CallbackLambdaC(2, focusHandler) }, onDismiss = remember(onAction, onTrackingEvent, focusHandler, state) { HostFragment(onAction, onTrackingEvent, focusHandler, state) }, hint = resources.getString(2132017788), errorMsg = state.utilityLocations.fuseBox.location.lengthErrorMessage(0, 250))
        return
    }
}
