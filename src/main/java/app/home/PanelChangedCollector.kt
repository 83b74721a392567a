/*
 * Launches the panel change in the view model's scope, so onPanelChanged returns before the change
 * completes.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PanelChangedCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun onPanelChanged(panelId: String) {
        viewModel.viewModelScope.launch {
            changePanel(viewModel, panelId, null)
        }
    }
}
