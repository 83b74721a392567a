/*
 * Holds whether the DIY flow should prompt for video consent. It loads the panel once when the
 * view model is created and decides from the panel and the login. The state starts as false and
 * stays false when loading fails, so a collector sees false until a successful load says
 * otherwise.
 */
package app.consent2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelUseCase
import result.Result
import com.selvozo.domain.panel.model.shouldPromptForDalsaTro
import com.selvozo.models.Login
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * UI state for DIY video consent; loads panel via [PmsGetPanelUseCase.fetchPanel].
 */
class DiyInfoViewModel(
    private val consentUseCase: PmsGetPanelUseCase,
    private val login: Login,
) : ViewModel() {
    private val _consentState = MutableStateFlow(false)
    val consentState = _consentState

    init {
        viewModelScope.launch {
            when (val result = consentUseCase.fetchPanel(false)) {
                is Result.Success ->
                    _consentState.value =
                        result.value.shouldPromptForDalsaTro(login)

                is Result.Failure -> {
                    _consentState.value = false
                }
            }
        }
    }
}
