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

	// A failure clears loading and records the error.
	when (val result = withContext(communicationsService.dispatcher) { communicationsService.dismiss(ids) }) {
		is Result.Success -> {
			// On success with a communication hub loading stays true here; without one nothing is
			// fetched again and loading is cleared.
			if (panelCapabilities.hasCommunicationHub()) {
				viewModelScope.launch {
					communicationsFetch(viewModel = this@dismissCommunications, refresh = false)
				}
			} else {
				dismissedState.update { it.copy(loading = false) }
			}
		}
		is Result.Failure -> dismissedState.update { it.copy(loading = false, error = result.error) }
	}
}
