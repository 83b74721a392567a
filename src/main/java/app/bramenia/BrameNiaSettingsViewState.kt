/*
 * Immutable state that BrameNiaSettingsViewModel exposes to the screen.
 */
package app.bramenia

data class BrameNiaSettingsViewState(
    val isLoading: Boolean,
    val brameNiaEnabled: Boolean
)
