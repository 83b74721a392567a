package app.bramenia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the quick-arm screen asks of its view model: the switch turned on or off. */
sealed interface BrameNiaEvent {
    data class ChangeState(val enabled: Boolean) : BrameNiaEvent
}

/** The switch shows loading until SetBrameNiaSuspend has saved the new value and cleared it. */
fun BrameNiaSettingsViewModel.onEvent(event: BrameNiaEvent) {
    when (event) {
        is BrameNiaEvent.ChangeState -> {
            _state.update { it.copy(isLoading = true) }
            viewModelScope.launch { SetBrameNiaSuspend(event.enabled) }
        }
    }
}

/** The quick-arm screen's snackbar, shared by its snackbar host. */
object BrameNiaComposables {
    val defaultContent = ComposableSingletons.snackbarHostLambda
}
