/*
 * Builds a suspend block that fetches directions for the repository's current panel with the login
 * PIN. It reaches the repositories through the set-contact-persons use case and does not switch
 * dispatcher.
 */
package app.settings4

import kotlinx.coroutines.CoroutineScope

public fun getDirectionsTask(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val loading = viewModel.directionsLoading
    loading.l(true)
    val pinCode = viewModel.login.pinCode
    val useCase = viewModel.setContactPersonsUseCase
    val panelId = useCase.pmsRepositoryHolder.repository.panelId
    val result = useCase.settingsRepository.getDirections(panelId, pinCode)
    loading.l(false)
    viewModel.directionsResult.l(result)
}
