/*
 * Deletes an alert through the repository and shows loading while the request runs. It then
 * replaces the state with either a mapped error message resource or a delete-success flag.
 */
package temperature.alert.settings

import app.media.ErrorStringMapper

internal suspend fun TemperatureAlertSettingsViewModel.deleteAlert(
    alertId: String,
) {
    // Every other field falls back to its default, so any earlier error or flag is cleared.
    alertState.value = TemperatureAlertSettingsUiEvents(isLoading = true)
    sensorRepository.deleteTemperatureAlert(alertId)
        .fold(
            ifLeft = {
                TemperatureAlertSettingsUiEvents(
                    errorMessageRes = ErrorStringMapper.apiErrorMessageId(it),
                )
            },
            ifRight = {
                TemperatureAlertSettingsUiEvents(deleteSuccessful = true)
            },
        )
        .let { event ->
            alertState.value = event
        }
}
