package app.settings4

import kotlinx.coroutines.withContext
import result.Result

/**
 * Loads current panel users and publishes UI state for loading, success, and error handling.
 */
private suspend fun SettingsViewModel.updatePanelUsers() {
    mutableLoading.value = true
    val state = when (val result = withContext(panelUsersUseCase.dispatcher) { panelUsersUseCase.invoke() }) {
        is Result.Success -> PanelUsersState.Success(result.value)
        is Result.Failure -> PanelUsersState.Error(result.value)
    }
    // Users state is set before loading clears, so observers never see loading end with the old
    // state.
    mutableUsers.value = state
    mutableLoading.value = false
}
