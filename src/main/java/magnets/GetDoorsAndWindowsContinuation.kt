package magnets

import result.Result
import com.selvozo.models.error.ApiError

suspend fun MagnetsViewModel.getDoorsAndWindows() {
    // Loading is set before the call so the indicator spins while it runs.
    mutableUiState.value = uiState.value.copy(isLoading = true)

    val deferredResult = magnetsUseCase()
    when (val result = deferredResult) {
        is Result.Success -> mutableUiState.value =
            uiState.value.copy(isLoading = false, houseEntrances = result.value, error = null)

        is Result.Failure -> {
            // Previously loaded houseEntrances are kept on failure. Only connection problems get
            // their own error; anything else becomes Generic.
            mutableUiState.value =
                uiState.value.copy(isLoading = false, error = when (result.value) {
                    is ApiError.ConnectionProblem -> MagnetsError.ConnectionProblem
                    else -> MagnetsError.Generic
                })
        }
    }
}
