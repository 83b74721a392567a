/*
 * Replaces the selected rule's name in the shared state and leaves its other fields unchanged.
 */
package app.automation.rules

import kotlinx.coroutines.flow.update

internal class OnAutomationNameUpdated(private val viewModel: DraraRixViewModel, private val name: String) {
    operator fun invoke() {
        viewModel.selectedRuleState.update {
            it.copy(name = name)
        }
    }
}
