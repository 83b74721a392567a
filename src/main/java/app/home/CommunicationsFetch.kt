/*
 * Loads communications for the login's features into the hub UI state, clearing the error on
 * success and keeping the previous list on failure.
 */
package app.home

import result.Result as ApiResult
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.communicationsFetch(isRefresh: Boolean) {
    // Only a refresh shows the loading flag.
    communicationHubUiState.update { it.copy(loading = isRefresh) }
    when (val result = communicationsRepository.fetchCommunications(login.features)) {
        is ApiResult.Success -> communicationHubUiState.update {
            it.copy(loading = false, error = null, communicationsList = result.value)
        }
        is ApiResult.Failure -> communicationHubUiState.update {
            it.copy(loading = false, error = result.value)
        }
    }
}
