package app.galmetro

import uistate.UiState

/**
 * Supplies the current UiState for a live app.
 */
interface LiveAppStateProvider {
  fun getUiState(): UiState
}
