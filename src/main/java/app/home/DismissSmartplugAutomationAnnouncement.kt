/*
 * Stores the key that keeps the smart plug announcement hidden on later checks.
 */
package app.home

internal fun HomeViewModel.dismissSmartplugAutomationAnnouncement() {
    preferenceStore.putValue(true, "SMARTPLUG_AUTOMATION_ANNOUNCEMENT_SHOWN")
}
