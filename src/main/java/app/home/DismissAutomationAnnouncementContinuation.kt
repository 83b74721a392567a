package app.home

/**
 * Marks the automation announcement as shown
 */
internal suspend fun HomeViewModel.dismissAutomationAnnouncementNotification() {
	// Written to preferenceStore, which featureAnnouncementStatus reads.
	preferenceStore.putValue(true, "AUTOMATION_ANNOUNCEMENT_SHOWN")
}
