package app.onboarding.ui

import androidx.compose.runtime.Composable
import app.callbacks2.UserDetailAction
import app.onboarding.contacts.ContactsContent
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
    // Runs on every recomposition because it is called directly in the composable body.
    currentStepNumber.intValue = stepNumber
    // The contact list and the calling action are both taken from the same state argument, so they
    // reflect one snapshot.
    ContactsContent(
        back = onBack,
        onAdd = onAdd,
        onDetail = UserDetailAction(2, viewModel),
        calling = OnboardingContactsStateAction(onNavigate, onTrackEvent, viewModel, state),
        onEdit = onEdit,
        onDelete = onDelete,
        contactPerson = onContactAction,
        based = null,
        list = state.contacts
    )
}
