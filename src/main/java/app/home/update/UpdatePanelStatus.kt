/*
 * Syncs panels and emits the outcome, and with highlight set, statusLoadingFlow stays true for the
 * duration of the sync.
 */
package app.home.update

suspend fun HomeViewModel.updatePanelStatus(highlight: Boolean) {
  if (highlight) {
    statusLoadingFlow.value = true
  }
  val outcome = panelUseCase.syncPanels()
  panelStatusSource.emit(outcome)
  if (highlight) {
    statusLoadingFlow.value = false
  }
}
