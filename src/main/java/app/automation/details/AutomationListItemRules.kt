package app.automation.details

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleListAction

/**
 * List item showing the empty state of the automation rules list.
 *
 * @param uiState The current [DraraRixUiState]; its admin flag is passed to the empty state.
 * @param onItemSelected Handles rule list actions from the empty state.
 */
class AutomationListItemRules(
    val uiState: DraraRixUiState,
    val onItemSelected: (RuleListAction) -> Unit
) {
    /**
     * Only the admin flag is read from uiState; nothing else in the state affects the empty state.
     */
    @Composable
    fun LazyItemScope.invoke() {
        EmptyStateContent(
            isAdmin = uiState.isAdmin,
            onItemSelected = onItemSelected
        )
    }
}
