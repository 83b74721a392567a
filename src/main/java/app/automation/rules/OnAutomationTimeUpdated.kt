/*
 * Sets the selected rule's time and updates its description to match in the same state update.
 */
package app.automation.rules

import kotlinx.coroutines.flow.update

internal class OnAutomationTimeUpdated(private val viewModel: DraraRixViewModel, private val time: String) {
    operator fun invoke() {
        viewModel.selectedRuleState.update {
            val timeWhen = it.timeWhen.copy(time = time)
            it.copy(timeWhen = timeWhen, description = it.description.updateDescription(timeWhen = time))
        }
    }
}
