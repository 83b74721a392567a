/*
 * Holds the consent screen's loading state and a stream of one-off results, and lets callers
 * replace the state in a single step.
 */
package app.consent

import androidx.lifecycle.ViewModel
import app.panel.usecase.PmsGetPanelUseCase
import result.Result
import app.settings3.ArcDalsaTroUseCase
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DalsaTroViewModel(
    val consentRepository: ArcDalsaTroUseCase,
    val smsCodeRepository: PmsGetPanelUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ConsentLoading(null, false))
    val state: StateFlow<ConsentLoading> = mutableState
    /**
     * Has no replay, so a result emitted while nothing collects is lost; it is internal so the
     * update coroutine in this module can emit to it.
     */
    internal val mutableEvents = MutableSharedFlow<Result<ApiError, Boolean>>()
    val events: SharedFlow<Result<ApiError, Boolean>> = mutableEvents

    fun updateState(consent: DalsaTro?, isLoading: Boolean) {
        mutableState.update { ConsentLoading(consent, isLoading) }
    }
}
