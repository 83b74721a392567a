/*
 * Replaces the whole UI state, so every field other than the error takes its default.
 */
package temperature.alert.settings

@JvmSynthetic
private inline fun TemperatureAlertSettingsViewModel.clearError() {
    this.alertState.value = TemperatureAlertSettingsUiState(errorMessageRes = null)
}
