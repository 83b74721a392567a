/*
 * Unpacks a time-based rule into the values ScheduleRow draws: the active flag, state change,
 * EvdaVo list, time and skip flag. A tap on the row reports the whole rule through onRuleSelected.
 */
package app.automation.ui4

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.collections.immutable.toImmutableList

internal class TimeBasedRuleContent(
    private val rule: TimeBasedRuleModel,
    private val active: Boolean,
    private val onRuleSelected: (TimeBasedRuleModel) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val stateChange = rule.action.stateChange
        val skipForToday = rule.skipForToday
        val evdaVo = rule.evdaVo.toImmutableList()
        val timeWhen = rule.timeWhen

        ScheduleRow(active, stateChange, evdaVo, timeWhen, skipForToday) {
            onRuleSelected(rule)
        }
    }
}
