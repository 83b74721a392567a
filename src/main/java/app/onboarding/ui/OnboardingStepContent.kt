/*
 * Renders the step hosting AlmostThereScreen. It sets the page selector to the category count and
 * blocks back navigation. It runs onPrimary once on entering composition and wires the screen's
 * buttons and skip handling to the caller's callbacks.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.activity.compose.BackHandler
import app.onboarding.contacts.AlmostThereScreen
import app.onboarding.contacts.ContextScopeProvider
import app.ui2.ActionRunnerLambda
import com.selvozo.ui.onboarding.model.StateUiModel

public class OnboardingStepContent(
    public val state: StateUiModel,
    public val onPrimary: () -> Unit,
    public val onSecondary: () -> Unit,
    public val onStateChange: (StateUiModel) -> Unit,
    public val onDone: () -> Unit,
    public val onClose: () -> Unit,
    public val pageSelector: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        pageSelector.intValue = state.onboardingData.categoriesCount
        // An enabled handler with an empty body swallows system back presses while this step is
        // composed.
        BackHandler {
            return@BackHandler
        }
        val currentOnPrimary = ContextScopeProvider.rememberUpdated(onPrimary)
        // The Unit key starts the effect only once per entry into composition. Because onPrimary
        // is read through a remembered updated State, that single run calls the latest callback
        // rather than the first one captured.
        LaunchedEffect(key1 = Unit, block = remember(currentOnPrimary) { OnboardingNavigationEffect(currentOnPrimary) })
        AlmostThereScreen(show = state.showAlmostThere, primaryButtonClicked = remember(onSecondary) { ActionRunnerLambda(2, onSecondary) }, secondaryButtonClicked = remember(onStateChange, state) { OnboardingActionCallback(0, onStateChange, state) }, allowSkip = state.panelList.size > 1, onSettingsSucess = onDone, handleSkipButton = onClose, null)
        return
    }
}
