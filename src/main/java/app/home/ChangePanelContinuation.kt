package app.home

import app.communications.navigation.NavigationDestination
import app.panel.usecase.PmsSetDefaultPanelInvoker
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import result.Result

/**
 * Loads the panel, makes it the default panel and, after a short delay,
 * sends the callback on
 */
internal suspend fun HomeViewModel.changePanel(
    panelId: String,
    callback: NavigationDestination?
) {
    val result = pmsLoadNewPanelUseCase.loadPanel(panelId)

    // The default panel is changed only when the load succeeds; a failed load leaves it as it was.
    if (result is Result.Success) {
        withContext(panelRepoPair.dispatcher) { PmsSetDefaultPanelInvoker(panelRepoPair, panelId).invoke() }
    }

    // Set on every attempt, whether or not the load succeeded.
    panelStatusState.value = true

    if (callback == null) return

    delay(1_000)

    dismissOnPanelChange.send(callback)
}
