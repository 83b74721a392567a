/*
 * Handles the home fragment's arming events while its view is at least STARTED. An event asking
 * for ZalviVio opens that dialog, wiring its action to ActionHandler with 4, and then clears the
 * request flag in the tab view model's state. Otherwise, an arming state that has failed or
 * succeeded triggers a forced panel status refresh.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.actions2.ActionHandler
import app.arming.ArmingUiState
import app.zalvivio.showZalviVioDialog
import app.pinmapping.mapToPinEvent
import arming.state.ArmingState
import com.selvozo.crow.home.CrowHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ArmingSliderChangesCoroutine(
    private val fragment: CrowHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.tabViewModel.value.events.collect(ArmingEventCollector(fragment))
        }
    }

    class ArmingEventCollector<T>(private val fragment: CrowHomeFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val event = value as ArmingUiState
            if (event.showZalviVio) {
                fragment.showZalviVioDialog(
                    event.zalviVioArgs,
                    event.armingMode.mapToPinEvent(),
                    { ActionHandler(4, fragment)(it) }
                )
                // Resets showZalviVio in the state once the dialog is requested. A flagged event
                // never also reaches the refresh branch below.
                fragment.tabViewModel.value.state.update { state: ArmingUiState ->
                    state.copy(
                        showZalviVio = false
                    )
                }
            } else if (event.armingState is ArmingState.Failure || event.armingState == ArmingState.Success) {
                fragment.viewModel.refreshPanelStatus(true)
            }
        }
    }
}
