/*
 * Sends the chosen consent for a phone number through the consent use case and refreshes the panel
 * when that succeeds. It then publishes the outcome on the view model's events and clears the
 * loading state.
 */
package app.consent

import result.Result
import app.settings3.ArcDalsaTroUseCase
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineScope

class UpdateConsentCoroutine(
    private val consent: DalsaTro,
    private val viewModel: DalsaTroViewModel,
    private val phoneNumber: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only Granted counts as consent; Denied and Unknown both send false.
        val consentGranted = when (consent) {
            DalsaTro.Granted -> true
            DalsaTro.Denied, DalsaTro.Unknown -> false
        }
        val consentResult = viewModel.consentRepository(
            ArcDalsaTroUseCase.Params(consentGranted, phoneNumber),
        )
        // A success event carries the sent value, so Denied gives Success(false).
        val result: Result<ApiError, Boolean> = when (consentResult) {
            is Result.Success -> Result.Success(consentGranted)
            is Result.Failure -> consentResult
        }
        if (result is Result.Success) {
            // A failed panel refresh is reported on its own and does not change the consent result
            val panelResult = viewModel.smsCodeRepository.fetchPanel(forceRefresh = true)
            if (panelResult is Result.Failure) {
                viewModel.mutableEvents.emit(Result.Failure(panelResult.error))
            }
        }
        // Emitted after any panel error and before the state is reset, so collectors see a refresh
        // failure first.
        viewModel.mutableEvents.emit(result)
        viewModel.updateState(
            consent = null,
            isLoading = false,
        )
    }
}
