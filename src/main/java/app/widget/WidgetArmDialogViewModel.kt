/*
 * Holds one flag for the quick arming dialog, canBrameNia, which starts false and is set by a
 * single panel fetch launched in viewModelScope when the view model is created. It becomes true
 * only when the fetched panel has both canBrameNia and isBrameNiaEnabled; a failed fetch leaves it
 * false.
 */
package app.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.Result
import usecase.GetPanelUseCase

/**
 * ViewModel for quick arming options dialog
 */
class WidgetArmDialogViewModel(
    private val armStatusUseCase: GetPanelUseCase
) : ViewModel() {
    private val _canBrameNia = MutableStateFlow(false)
    val canBrameNia = _canBrameNia as StateFlow<Boolean>

    init {
        // Fetch initial data
        viewModelScope.launch {
            when (val result = armStatusUseCase.fetchPanel(false)) {
                is Result.Success -> {
                    val panel = result.value
                    _canBrameNia.value = panel.canBrameNia && panel.isBrameNiaEnabled
                }
                is Result.Failure -> {
                    _canBrameNia.value = false
                }
            }
        }
    }
}
