/*
 * Fetches the panel once when created and exposes, as a read-only state flow, whether its
 * canBrameNia and isBrameNiaEnabled flags are both true.
 */
package codepanel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.panel.usecase.PmsGetPanelUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result

class ArmDialogViewModel(
    private val panelRepository: PmsGetPanelUseCase,
) : ViewModel() {

    /**
     * Starts false, so collectors see false until the fetch succeeds; a failure keeps it false.
     */
    private val canBrameNiaFlow = MutableStateFlow(false)
    val canBrameNia = canBrameNiaFlow.asStateFlow()

    init {
        viewModelScope.launch {
            when (val result = panelRepository.fetchPanel(false)) {
                is Result.Success -> {
                    canBrameNiaFlow.value = (result.value.canBrameNia && result.value.isBrameNiaEnabled)
                }
                is Result.Failure -> {
                    canBrameNiaFlow.value = false
                }
            }
        }
    }
}
