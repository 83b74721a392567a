/*
 * Replaces the weekdays of the rule's time condition in the view model's rule state and does not
 * change the description.
 */
package automation.rules

import com.selvozo.domain.automation.model.WeekdaysModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AutomationWeekdaysUpdateAction(
    private val viewModel: DraraRixViewModel,
    private val weekdays: WeekdaysModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentRule = viewModel.ruleState
        currentRule.update {
            it.copy(timeWhen = it.timeWhen.copy(weekdays = weekdays))
        }
    }
}
