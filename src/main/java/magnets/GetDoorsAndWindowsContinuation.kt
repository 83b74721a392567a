/*
 * Loads the house's entrances through magnetsUseCase and writes the outcome into uiState, setting
 * isLoading before the call and clearing it afterwards on both success and failure.
 */
package magnets

import result.Result
import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.models.error.ApiError

suspend fun MagnetsViewModel.getDoorsAndWindows() {
    uiState = uiState.copy(isLoading = true)

    val deferredResult = magnetsUseCase()
    when (val result = deferredResult) {
        is Result.Success<HouseEntrancesDto> -> uiState =
            uiState.copy(isLoading = false, houseEntrances = result.value, error = null)

        is Result.Failure<*> -> {
            // On failure the earlier houseEntrances are kept; only ConnectionProblem keeps its own
            // kind, and every other ApiError becomes Generic.
            uiState =
                uiState.copy(isLoading = false, error = when (result.error) {
                    is ApiError.ConnectionProblem -> MagnetsError.ConnectionProblem
                    else -> MagnetsError.Generic
                })
        }
    }
}
