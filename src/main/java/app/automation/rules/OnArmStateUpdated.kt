/*
 * Applies a chosen arm state change, which may be null, to the selected rule, keeping its
 * description and its action's state change in step.
 */
package app.automation.rules

import com.selvozo.domain.automation.model.StateChangeModel
import kotlinx.coroutines.flow.update

internal class OnArmStateUpdated(
    private val viewModel: DraraRixViewModel,
    private val stateChange: StateChangeModel?,
) {
    operator fun invoke() {
        viewModel.selectedRuleState.update {
            it.copy(
                description = it.description.updateDescription(stateChange = stateChange),
                action = it.action.copy(stateChange = stateChange),
            )
        }
    }
}
