package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

/**
 * Dismisses the given communications, then fetches them again when the panel has a
 * communication hub, or stores the error
 */
internal suspend fun HomeViewModel.dismissCommunications(ids: List<String>) {
	dismissedState.update { it.copy(loading = true) }

	// Only a failure clears loading and records the error.
	when (val result = withContext(communicationsService.dispatcher) { communicationsService.dismiss(ids) }) {
		is Result.Success -> {
			// On success loading stays true here; without a communication hub nothing is fetched
			// again.
			if (panelCapabilities.hasCommunicationHub()) {
				viewModelScope.launch {
					communicationsFetch(viewModel = this@dismissCommunications, refresh = false)
				}
			}
		}
		is Result.Failure -> dismissedState.update { it.copy(loading = false, error = result.error) }
	}
}
