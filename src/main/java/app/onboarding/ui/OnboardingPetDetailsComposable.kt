/*
 * Renders the pet count step of onboarding. It writes its tracking id into the shared
 * MutableIntState. It then hands the pet part of the state to PetCountScreen, together with three
 * handlers built from the state and the navigator. Each handler is remembered and rebuilt only
 * when its keys change.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.callbacks2.DetailActionHandler
import app.onboarding.contacts.PetCountScreen
import app.http2.tasks.Http2CallbackTask
import app.compose2.FragmentActionLambda
import com.selvozo.ui.onboarding.model.PetUiModel
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
internal fun OnboardingPetDetailsComposable(
    screenTrackingId: Int,
    state: StateUiModel,
    onStateChanged: (StateUiModel) -> Unit,
    navigator: NavBackStackRefresher,
    onScreenTracked: MutableIntState
) {
    // This is assigned on every recomposition, so the screen composed last sets the shared value.
    onScreenTracked.intValue = screenTrackingId

    val petUiModel: PetUiModel = state.pets
    // It is keyed on state as well as the callback, so the handler never keeps an old snapshot of
    // the state.
    val onActionSelected = remember(onStateChanged, state) { DetailActionHandler(1, onStateChanged, state) }
    val onNext = remember(navigator, state) { Http2CallbackTask(2, navigator, state) }
    val onBack = remember(navigator) { FragmentActionLambda(5, navigator) }

    PetCountScreen(
        pets = petUiModel,
        onPetDetailActionSelected = onActionSelected,
        onNext = onNext,
        onBack = onBack
    )
}
