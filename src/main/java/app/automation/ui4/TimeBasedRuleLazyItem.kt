package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun LazyItemScope.TimeBasedRuleLazyItem(
    rules: List<TimeBasedRuleModel>,
    state: DraraRixUiState,
    onEdit: (TimeBasedRuleModel) -> Unit,
    onDelete: (TimeBasedRuleModel) -> Unit,
    index: Int
) {
    // index must lie within rules, or this throws.
    val rule = rules[index]
    // isAdmin is read from the state on each recomposition.
    val isAdmin = state.isAdmin
    ScheduleRowContent(isAdmin, onEdit, rule, onDelete)(AppTheme)
}
