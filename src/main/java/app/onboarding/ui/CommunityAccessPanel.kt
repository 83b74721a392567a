/*
 * Asks whether the property has a community access code, using QuestionDialog with the keypad icon
 * and hasCode as the current answer. It records the screen id in the shared analytics state before
 * showing the dialog. The answer, back and input callbacks are assembled from the captured state,
 * the navigation controller, the tracking callback and the two-lambda panel action.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.bindings.DispatchSupplier
import app.people.userdetail.UserDetailCallbacks
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController

class CommunityAccessPanel(
    val screenId: Int,
    val stringResources: AppTheme,
    val analytics: MutableIntState,
    val onStateChange: (StateUiModel) -> Unit,
    val onTrack: (DigitalOnboardingInstallationEvent) -> Unit,
    val onPanelAction: (() -> Unit, () -> Unit) -> Unit,
    val state: StateUiModel,
    val controller: NavHostController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        analytics.intValue = screenId
        // Unlike the fuse box panel, questionText is null here, and the description string is the
        // same one the building access panel uses.
        QuestionDialog.show(
            title = stringResources.string(R.string.enter_call_button_state_title),
            description = stringResources.string(R.string.fuse_box_question_description),
            yesText = stringResources.string(R.string.button_yes),
            questionText = null,
            icon = R.drawable.keypad,
            whatIsNeeded = UserDetailCallbacks(5, onStateChange, state),
            roomNameEntered = state.accessToProperty.communityAccessCode.hasCode,
            inputRoomName = DispatchSupplier(1, controller),
            inputView = HeaderText(
                state,
                onPanelAction,
                controller,
                onTrack,
                0
            ),
            extraContent = null,
        )
    }
}
