/*
 * Renders the support-level row as a lazy list item, enabled only for admins and passing clicks
 * through unchanged.
 */
package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState

@Composable
fun LazyItemScope.ActionItem(state: DraraRixUiState, onClick: () -> Unit) {
    SupportLevelInfo(enabled = state.isAdmin, supportLevel = state.supportLevel, onClick = onClick)
}
