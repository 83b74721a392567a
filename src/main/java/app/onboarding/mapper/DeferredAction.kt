package app.onboarding.mapper

import app.automation.rules.RuleListAction
import app.compose2.showPasswordPicker
import app.onboarding.OnboardingContactDetailViewModel
import app.util.misc.ValueUtils
import app.dialog.startconnection.launchCredentialRecuperableErrorDialogForResult
import automation.tips.fragments.RensaVioDialogFragment
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.home.settings.questions.ViewEvent
import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.start.StartActivity

// Runs one of several parameterless actions, chosen by caseIndex, against the given target.
class DeferredAction(private val caseIndex: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        // The target must be the type the chosen branch casts it to, or a ClassCastException is
        // thrown; any other index runs the target as a () -> Unit.
        when (caseIndex) {
            1 -> {
                val activity = target as StartActivity
                val viewModel = activity.viewModel
                activity.launchCredentialRecuperableErrorDialogForResult(viewModel::retryLogin, viewModel::logout)
            }
            2 -> {
                // Replaces the edited contact by the form's state and ends the edit flow.
                (target as OnboardingContactDetailViewModel).saveEditContact()
            }
            4 -> {
                val fragment = target as SecurityQuestionsSettingsFragment
                fragment.viewModel.eventHandler(ViewEvent.MessageHandled)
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
                fragment.showPasswordPicker(fragment.viewModel::saveContact)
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
