/*
 * Shows the onboarding welcome screen for the captured state. The back, next and skip callbacks
 * pass straight through, and an arming callback is built from tracking, navigation, state and the
 * shared analytics state. Unlike the other screens, it writes no screen id itself.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.onboarding.contacts.OnboardingWelcomeScreen
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController

class OnboardingPanelPage(
    val state: StateUiModel,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val onTrack: (DigitalOnboardingInstallationEvent) -> Unit,
    val controller: NavHostController,
    val onSkip: () -> Unit,
    val analytics: MutableIntState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // dualSystem is true only with two or more panels; with one panel or none it is false.
        OnboardingWelcomeScreen(
            onboarding = state.onboardingData,
            dualSystem = state.panelList.size > 1,
            onBack = onBack,
            onNext = onNext,
            onArm = ArmingPanelUseCase(onTrack, controller, state, analytics),
            onSkip = onSkip,
            extraContent = null,
        )
    }
}
