/*
 * Maps the screen events of the AutomationRuleDetailsFragment ViewModel to a discard-changes
 * dialog, a delete-rule dialog, or a step back to the rules list, while the fragment is at least
 * STARTED.
 */
package app.automation.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v1.fragments.AutomationRuleDetailsFragment
import kotlinx.coroutines.flow.receiveAsFlow
import app.automation.rules.DraraRixAction
import app.automation.rules.ConfirmationNavigation

class NavigationEventsCollector(private val fragment: AutomationRuleDetailsFragment) {
    suspend fun collect() {
        // Because collection runs only while STARTED, showConfirmationDialog runs with the
        // fragment attached, so its requireContext() call finds a context.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.screenEvents.receiveAsFlow().collect { event ->
                when (event) {
                    ConfirmationNavigation.ToDiscardChangesConfirmationDialog -> {
                        // Yes is shown as the neutral button and No as the negative button; with
                        // no positive text and no message those parts are left out, and No carries
                        // no action.
                        fragment.showConfirmationDialog(
                            titleRes = R.string.discard_changes_title,
                            neutralTextRes = R.string.yes_button,
                            neutralAction = DraraRixAction.DiscardChangesClickedYes,
                            negativeTextRes = R.string.no_button
                        )
                    }

                    ConfirmationNavigation.ToDeleteRuleConfirmationDialog -> {
                        // Delete goes on the positive button with
                        // DeleteRuleConfirmationClickedYes, and Cancel passes no action.
                        fragment.showConfirmationDialog(
                            titleRes = R.string.delete_rule_title,
                            messageRes = R.string.delete_rule_message,
                            positiveTextRes = R.string.delete_rule_description,
                            positiveAction = DraraRixAction.DeleteRuleConfirmationClickedYes,
                            negativeTextRes = R.string.cancel_button
                        )
                    }

                    ConfirmationNavigation.ToRulesListScreen -> {
                        fragment.findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
