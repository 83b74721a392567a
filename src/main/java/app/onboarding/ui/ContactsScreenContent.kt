/*
 * Renders the contacts step of onboarding by giving the contact list from state to
 * ContactsOnboardingScreen. Item click, delete, swap and add events go straight to the caller's
 * callbacks. Back goes through UserDetailAction kind 2 with the navigation controller. Next goes
 * through OnboardingContactsStateAction, which holds the navigate and tracking callbacks, the
 * controller and the current state.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import app.callbacks2.UserDetailAction
import app.onboarding.contacts.ContactsOnboardingScreen
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

@Composable
fun ContactsScreenContent(
    stepNumber: Int,
    state: StateUiModel,
    onBack: () -> Unit,
    onContactAction: (ContactPersonDto.Type, Int, Int) -> Unit,
    onEdit: (ContactPersonDto.Type, Int) -> Unit,
    onDelete: (ContactPersonDto.Type, Int) -> Unit,
    onAdd: () -> Unit,
    viewModel: androidx.navigation.NavHostController,
    onNavigate: (onSuccess: () -> Unit) -> Unit,
    onTrackEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    currentStepNumber: androidx.compose.runtime.MutableIntState,
) {
    // Written on each composition so the shared step counter follows the screen being shown.
    currentStepNumber.intValue = stepNumber
    ContactsOnboardingScreen(
        consumeChanges = onBack,
        onAddContactClick = onAdd,
        onBack = UserDetailAction(2, viewModel)::invoke,
        onNext = OnboardingContactsStateAction(onNavigate, onTrackEvent, viewModel, state)::invoke,
        onItemClick = onEdit,
        onDelete = onDelete,
        onSwap = onContactAction,
        contacts = state.contacts
    )
}
