/*
 * Applies the setting through useCase and emits any failure on errors. In both cases it then
 * clears isLoading and leaves brameNiaEnabled unchanged.
 */
package app.bramenia

import result.Result
import kotlinx.coroutines.flow.update

suspend fun BrameNiaSettingsViewModel.SetBrameNiaSuspend(enabled: Boolean) {
    when (val result = useCase.invoke(enabled)) {
        is Result.Success -> Unit
        is Result.Failure -> this@SetBrameNiaSuspend._errors.emit(result.error)
    }
    _state.update {
        it.copy(isLoading = false)
    }
}
