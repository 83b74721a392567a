/*
 * Computes once, when the view model is created, whether the dalsaTro prompt applies, using the
 * panel fetched for the injected login.
 */
package app.consent2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.domain.panel.model.shouldPromptForDalsaTro
import com.selvozo.models.Login
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Result

class TermsViewModel @Inject constructor(
    private val panelRepository: PmsGetPanelUseCase,
    private val login: Login
) : ViewModel() {
    /**
     * The value starts null until the panel fetch ends, and is false when the fetch fails.
     */
    private val dalsaTroMutableStateFlow = MutableStateFlow<Boolean?>(null)
    /**
     * The public property is the same mutable flow instance, so collectors see the single value
     * set in init.
     */
    val dalsaTro = dalsaTroMutableStateFlow

    init {
        viewModelScope.launch {
            // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared
            // first, and the value then stays null.
            val result = panelRepository.fetchPanel(forceRefresh = false)
            dalsaTroMutableStateFlow.value = if (result is Result.Success) {
                val panel = result.value
                panel.shouldPromptForDalsaTro(login)
            } else {
                false
            }
        }
    }
}
