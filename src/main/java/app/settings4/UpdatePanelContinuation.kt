package app.settings4

import result.Result
import usecase.syncPanels

/**
 * Fetches the panel and, on success, publishes it and then the result of [syncPanels].
 */
private suspend fun SettingsViewModel.updatePanel(forceRefresh: Boolean) {
    when (val result = panelUseCase.fetchPanel(forceRefresh)) {
        is Result.Success -> {
            val panel = result.value
            panelFlow.emit(panel)
            // The sync status is emitted only after the panel, and a failed fetch leaves both
            // flows unchanged.
            panelStatusFlow.emit(syncPanels(panelRepository))
        }

        is Result.Failure -> Unit
    }
}
