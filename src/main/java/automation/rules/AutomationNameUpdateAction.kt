/*
 * Replaces the name of the rule held in the view model's rule state and leaves every other field
 * unchanged.
 */
package automation.rules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AutomationNameUpdateAction(
    private val viewModel: DraraRixViewModel,
    private val name: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentRule = viewModel.ruleState
        currentRule.update { it.copy(name = name) }
    }
}
