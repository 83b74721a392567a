package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun LazyItemScope.TimeBasedRuleItem2(
    rules: List<TimeBasedRuleModel>,
    viewModel: DraraRixUiState,
    onToggle: (TimeBasedRuleModel) -> Unit,
    onDelete: (TimeBasedRuleModel) -> Unit,
    index: Int
) {
    // index must lie within rules, or this throws.
    val rule = rules[index]
    // isAdmin is read from the state on each recomposition.
    val isAdmin = viewModel.isAdmin
    ScheduleRowContent(isAdmin, onToggle, rule, onDelete)(AppTheme)
}
