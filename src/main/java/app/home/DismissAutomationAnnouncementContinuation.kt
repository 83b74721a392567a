package app.home

/**
 * Marks the automation announcement as shown
 */
internal suspend fun HomeViewModel.dismissAutomationAnnouncementNotification() {
	// Written to the settings store, not to preferenceStore like the panel values.
	storageProvider.settingsStore.putValue(true, "AUTOMATION_ANNOUNCEMENT_SHOWN")
}
