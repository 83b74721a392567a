package app.settings3

import result.Result
import com.selvozo.models.error.ApiError

/**
 * Reads the cached panel first for canBrameNia; if that read fails, no rename is sent.
 */
suspend operator fun ChangePanelNameUseCase.invoke(accountId: String, name: String): Result<ApiError, String> =
    when (val panelResult = panelRepository.fetchPanel(forceRefresh = false)) {
        is Result.Success -> when (val changeResult = api.changePanelName(accountId, name, panelResult.value.canBrameNia)) {
            is Result.Success -> {
                // Refresh the panel; the outcome of the refresh does not affect the result
                panelRepository.fetchPanel(forceRefresh = true)
                // Returns the requested name, not a value read back from the server.
                Result.Success(name)
            }
            is Result.Failure -> changeResult
        }
        is Result.Failure -> panelResult
    }
