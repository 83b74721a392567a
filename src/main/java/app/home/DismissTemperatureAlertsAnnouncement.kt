/*
 * Stores the key that keeps the temperature announcement hidden on later checks.
 */
package app.home

internal fun HomeViewModel.dismissTemperatureAlertsAnnouncement() {
    preferenceStore.putValue(true, "TEMPERATURE_ANNOUNCEMENT_SHOWN")
}
