package app.home

/**
 * Reloads the panel with the given id
 */
internal suspend fun HomeViewModel.checkForPanelSavedState(panelId: String) {
    // The load result is dropped, so failures are not reported here.
    pmsLoadNewPanelUseCase.loadPanel(panelId)
}
