package app.onboarding.mapper

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.automation.rules.RuleListAction
import app.compose2.showPasswordPicker
import app.onboarding.OnboardingContactDetailViewModel
import app.people.userdetail.UserDetailAction
import app.util.misc.ValueUtils
import automation.tips.fragments.RensaVioDialogFragment
import com.selvozo.crow.home.products.temperatures.TemperatureFragment
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.home.settings.questions.ViewEvent
import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.ContactsEvent
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import com.selvozo.ui.start.StartActivity
import errors.showConnectionError
import kotlinx.coroutines.launch
import launcher.launchWith
import mapping.ContactMapper

// Runs one of several parameterless actions, chosen by caseIndex, against the given target.
class DeferredAction(private val caseIndex: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        // The target must be the type the chosen branch casts it to, or a ClassCastException is
        // thrown; any index outside 0 to 8 runs the target as a () -> Unit.
        when (caseIndex) {
            0 -> {
                val viewModel = (target as TemperatureFragment).viewModel
                // Launched in viewModelScope, so the load is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loadTemperatures()
                }
            }
            1 -> {
                val activity = target as StartActivity
                val viewModel = activity.viewModel
                showConnectionError(activity, viewModel::retryLoginWhenConnectionError)
            }
            2 -> {
                val onboardingContactDetailViewModel = target as OnboardingContactDetailViewModel
                onboardingContactDetailViewModel.trackingUtil.track(ContactsEvent.ContactsEditingAction.EditingSaveAction)
                val indexedContacts = onboardingContactDetailViewModel.contactPersons.toList().withIndex()
                // Rebuilds the list with only the entry at contactIndex replaced; for contacts [A,
                // B, C] and contactIndex 1 the result is [A, form, C]. With an index out of range,
                // no entry is replaced.
                var updatedContacts = emptyList<ContactPersonDto>()
                for (indexedValue in indexedContacts) {
                    val contact = indexedValue.value as ContactPersonDto
                    // The contact being edited is replaced by the current state of the detail form.
                    if (indexedValue.index == onboardingContactDetailViewModel.contactIndex) {
                        updatedContacts = updatedContacts + ContactMapper.toContactPerson(onboardingContactDetailViewModel.contactDetailState.value as ContactDetailUiModel)
                    } else {
                        updatedContacts = updatedContacts + contact
                    }
                }
                // The flow gets one new value after the loop, not one per contact.
                onboardingContactDetailViewModel.contactPersonsFlow.value = updatedContacts
                onboardingContactDetailViewModel.trackingUtil.track(ContactsEvent.ContactsEditingAction.EditingSuccessAction)
                var current: ContactDetailUiModel
                // Retries until compareAndSet succeeds, so only steps changes and a concurrent
                // update to the state between the read and the write is kept.
                do {
                    current = onboardingContactDetailViewModel.contactDetailStateFlow.value
                } while (!onboardingContactDetailViewModel.contactDetailStateFlow.compareAndSet(current, current.copy(steps = ContactStepsUiModel.EditionSteps.EditDone)))
            }
            3 -> {
                val context = (target as ComposeView).context
                launchWith(context)
            }
            4 -> {
                val fragment = target as SecurityQuestionsSettingsFragment
                fragment.viewModel.onEvent(ViewEvent.MessageHandled)
            }
            5 -> {
                val fragment = target as RensaVioDialogFragment
                fragment.dismiss()
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = target as (RuleListAction) -> Unit
                onAction.invoke(RuleListAction.RefreshList)
            }
            7 -> {
                val fragment = target as ContactDetailFragment
                showPasswordPicker(UserDetailAction(5, fragment), fragment)
            }
            8 -> {
                ValueUtils.findNavController(target as AddContactFragment).navigateUp()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
