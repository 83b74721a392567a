/*
 * Puts the automations title, built from the UI state, into a lazy list item.
 */
package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState

@Composable
fun LazyItemScope.PageHeaderItem(state: DraraRixUiState) {
    AutomationsTitle(state = state)
}
