/*
 * Chooses which rule screen to compose from state.activeScreen and passes the rule and every
 * stored callback through unchanged.
 */
package app.automation.details

import androidx.compose.runtime.Composable
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import app.automation.rules.RuleScreenDestination
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.TimeBasedRuleModel

/**
 * The rule may be null, and both target screens accept it as nullable; state.activeScreen is read
 * again on each composition of invoke.
 */
internal class RuleDetailsContent(
    private val state: DraraRixUiState,
    private val rule: TimeBasedRuleModel?,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onStateChange: (RuleEditAction) -> Unit,
    private val isRuleEnabled: Boolean,
    private val onSave: () -> Unit,
    private val canDelete: () -> Boolean,
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // RulesList and RuleDetails share one screen built with a null base modifier; RuleName
        // gets the mode-specific screen, the only branch that also receives canDelete and can
        // therefore decide whether deletion is allowed.
        when (state.activeScreen) {
            RuleScreenDestination.RulesList,
            RuleScreenDestination.RuleDetails,
            -> TimeBasedRuleScreenWithModifier(
                state = state,
                rule = rule,
                onEdit = onEdit,
                onDelete = onDelete,
                onStateChange = onStateChange,
                isRuleEnabled = isRuleEnabled,
                onSave = onSave,
                baseModifier = null,
            )

            RuleScreenDestination.RuleName ->
                TimeBasedRuleScreenForMode(
                    state = state,
                    rule = rule,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    onStateChange = onStateChange,
                    isRuleEnabled = isRuleEnabled,
                    onSave = onSave,
                    canDelete = canDelete,
                    modifier = null,
                )
        }
    }
}
