/*
 * Asks the session use case to load the panel with the given id.
 */
package app.home.update

suspend fun checkForPanelSavedState(
    viewModel: HomeViewModel,
    panelId: String
) {
    viewModel.sessionUseCase.loadPanel(panelId)
}
