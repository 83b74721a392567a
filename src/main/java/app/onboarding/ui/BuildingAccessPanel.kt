/*
 * Shows a yes/no question about building access through QuestionDialog, taking the current answer
 * from whether a building access code exists. Its callbacks are built from the captured state, the
 * navigation controller, the tracking callback and the two-lambda panel action. The screen id is
 * written to the shared analytics state before the dialog is shown.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.flow.update.ValidationLambda
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController

class BuildingAccessPanel(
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
     * The composer and changed arguments are not used; QuestionDialog.show is called directly.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // This runs on every invocation, so the analytics state holds whichever screen ran last.
        analytics.intValue = screenId
        QuestionDialog.show(
            title = stringResources.string(R.string.disabled_lock_state_title),
            description = stringResources.string(R.string.fuse_box_question_description),
            yesText = stringResources.string(R.string.button_yes),
            questionText = null,
            icon = R.drawable.buildingaccess,
            whatIsNeeded = ValidationLambda(onStateChange, state),
            roomNameEntered = state.accessToProperty.buildingAccessCode.hasCode,
            inputRoomName = NavBackAction(controller, 0),
            inputView = BuildingAccessAction(state, onPanelAction, controller, onTrack),
            extraContent = null,
        )
    }
}
