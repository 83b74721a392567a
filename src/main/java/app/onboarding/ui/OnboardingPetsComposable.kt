/*
 * Renders a yes/no question about whether the property has pets. Its three texts come from string
 * resources through strings. The positive button shows as pressed according to
 * state.pets.isTherePet. Each handler is remembered with exactly the inputs it captures. The
 * negative handler, PetHasPetAction, receives the state, the pet-action callback, the navigator
 * and the tracking callback.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.fragment.ActionSupplier
import app.lock.callbacks.LockCallbacks
import app.onboarding.contacts.QuestionDialog
import app.panel.ui.AppTheme
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun OnboardingPetsComposable(
    screenTrackingId: Int,
    strings: AppTheme,
    state: StateUiModel,
    onStateChanged: (StateUiModel) -> Unit,
    navigator: NavBackStackRefresher,
    onPetActions: (onThereArePets: () -> Unit, onTherAreNoPets: () -> Unit) -> Unit,
    onTrackingEvent: (event: DigitalOnboardingInstallationEvent) -> Unit,
    onScreenTracked: MutableIntState
) {
    // This is set on every recomposition, so the screen composed last sets the tracked id.
    onScreenTracked.intValue = screenTrackingId

    // The strings are looked up again on each recomposition, because the results are not
    // remembered.
    val title = strings.stringResource(2132017803)
    val subtitle = strings.stringResource(2132017659)
    val question = strings.stringResource(2132017649)
    QuestionDialog(
        title = title,
        subtitle = subtitle,
        question = question,
        pressedPositive = state.pets.isTherePet,
        onSelectedAction = remember(onStateChanged, state) { LockCallbacks(2, onStateChanged, state) },
        onPositiveButton = remember(navigator) { ActionSupplier(6, navigator) },
        onNegativeButton = remember(state, onPetActions, navigator, onTrackingEvent) { PetHasPetAction(state, onPetActions, navigator, onTrackingEvent) }
    )
}
