/*
 * Saves the given installation status to preferenceStore under "installationStatus_key".
 */
package app.home

private suspend fun HomeViewModel.currentPanelInstallationStatus(it: PanelStatusPresentationModel) {
	preferenceStore.putValue(
		it,
		"installationStatus_key"
	)
}
