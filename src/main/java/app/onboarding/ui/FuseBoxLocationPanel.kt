/*
 * Asks whether the fuse box location is known, showing QuestionDialog with the fuse box icon and
 * state.utilityLocations.fuseBox.knownPlace as the current answer. Before the dialog it writes its
 * screen id into the shared analytics state. Its callbacks combine the captured state, the state
 * change callback, the navigation controller, tracking and the two-lambda panel action. Among the
 * dialog panels here, it is the only one that passes a non-null questionText.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.action.ActionCallback
import app.humidity.ui.HumidityLambda
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController

class FuseBoxLocationPanel(
    val screenId: Int,
    val stringResources: AppTheme,
    val analytics: MutableIntState,
    val onStateChange: (StateUiModel) -> Unit,
    val onTrack: (DigitalOnboardingInstallationEvent) -> Unit,
    val onPanelAction: (() -> Unit, () -> Unit) -> Unit,
    val state: StateUiModel,
    val controller: NavHostController,
) : Function2<Composer, Int, Unit> {
    /**
     * Each call uses the state snapshot captured at construction, so the shown answer changes only
     * when an instance is built with new state.
     */
    override fun invoke(composer: Composer, changed: Int) {
        analytics.intValue = screenId
        QuestionDialog.show(
            title = stringResources.string(R.string.pir_lock_state_title),
            description = stringResources.string(R.string.fuse_box_title),
            yesText = stringResources.string(R.string.button_no),
            questionText = stringResources.string(R.string.fuse_box_question),
            icon = R.drawable.fuse_box,
            whatIsNeeded = HumidityLambda(1, onStateChange, state),
            roomNameEntered = state.utilityLocations.fuseBox.knownPlace,
            inputRoomName = ActionCallback(4, controller),
            inputView = FloorTemperatureRepository(
                state,
                onPanelAction,
                controller,
                onTrack
            ),
            extraContent = null,
        )
    }
}
