/*
 * Applies the chosen state change to the rule being edited. It writes the change into the first
 * slot of the rule's description and into its action, both in a single state update.
 */
package automation.rules

import com.selvozo.domain.automation.model.StateChangeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AutomationStateChangeUpdateAction(
    private val viewModel: DraraRixViewModel,
    private val stateChange: StateChangeModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentRule = viewModel.ruleState
        currentRule.update {
            it.copy(
                description = it.description.copy(first = stateChange),
                action = it.action.copy(stateChange = stateChange)
            )
        }
    }
}
