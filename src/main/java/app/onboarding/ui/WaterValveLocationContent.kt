/*
 * Renders the water valve location step with the same structure as the fuse box step. It stores
 * its index in the shared page selector and binds VerificationInput to
 * state.utilityLocations.waterValve.location. Edits, completion and dismissal go through
 * StateUpdateLambda, LocationReturnAction and ShowDialogSwitchAction, each built with kind 1.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.onboarding.contacts.VerificationInput
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.panel.ui.AppTheme
import onboarding.verification.lengthErrorMessage
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

public class WaterValveLocationContent(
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
        // Keying the edit and dismiss callbacks on state rebuilds them when state changes, so they
        // never apply changes to an earlier snapshot. The error text comes from bounds 0 and 250
        // on the current location.
        VerificationInput(title = resources.getString(2132017828), desc = resources.getString(2132017827), value = state.utilityLocations.waterValve.location, onValueChange = remember(onStateChange, state) { StateUpdateLambda(onStateChange, state, 1) }, onDone = remember(focusHandler) { LocationReturnAction(focusHandler, 1) }, onDismiss = remember(onAction, onTrackingEvent, focusHandler, state) { ShowDialogSwitchAction(onAction, onTrackingEvent, focusHandler, state, 1) }, hint = resources.getString(2132017826), errorMsg = state.utilityLocations.waterValve.location.lengthErrorMessage(0, 250))
        return
    }
}
