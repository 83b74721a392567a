/*
 * Wraps the contacts step of the onboarding graph as a composable function object. The constructor
 * captures the step number, the UI state, the callbacks and the navigation controller, and each
 * invocation forwards them unchanged to ContactsScreenContent. currentStepNumber is passed as the
 * state object itself, not its current value, so the screen works on the caller's counter.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * The CONTACTS destination of OnboardingNavGraph: draws ContactsScreenContent with the arguments
 * the graph captured, like the graph's other step classes.
 */
class ContactsContent(
    private val stepNumber: Int,
    private val state: StateUiModel,
    private val onBack: () -> Unit,
    private val onContactAction: (ContactPersonDto.Type, Int, Int) -> Unit,
    private val onEdit: (ContactPersonDto.Type, Int) -> Unit,
    private val onDelete: (ContactPersonDto.Type, Int) -> Unit,
    private val onAdd: () -> Unit,
    private val navController: NavHostController,
    private val onNavigate: (onSuccess: () -> Unit) -> Unit,
    private val onTrackEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    private val currentStepNumber: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so they must stay in ContactsScreenContent's parameter
        // order.
        ContactsScreenContent(stepNumber, state, onBack, onContactAction, onEdit, onDelete, onAdd, navController, onNavigate, onTrackEvent, currentStepNumber)
    }
}
