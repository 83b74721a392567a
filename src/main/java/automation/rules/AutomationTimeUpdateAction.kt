/*
 * Sets the rule's time by copying the same string into the second slot of its description and into
 * its time condition, so the two stay in step.
 */
package automation.rules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AutomationTimeUpdateAction(
    private val viewModel: DraraRixViewModel,
    private val time: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentRule = viewModel.ruleState
        currentRule.update {
            it.copy(
                description = it.description.copy(second = time),
                timeWhen = it.timeWhen.copy(time = time)
            )
        }
    }
}
