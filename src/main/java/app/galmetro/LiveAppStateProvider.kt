/*
 * Declares a source that hands out the live app's UI state delegate.
 */
package app.galmetro

interface LiveAppStateProvider {
  fun getUiState(): LiveAppDelegate
}
