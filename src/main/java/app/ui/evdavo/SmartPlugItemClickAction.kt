/*
 * Handles a tap on a smart plug by first asking whether the panel is disarmed. Only a confirmed
 * disarmed panel starts editing: the item becomes the selected plug, a baseline copy is saved and
 * onDone runs. A panel that is armed, or whose state could not be read, is instead reported
 * through the view model's operation status, and onDone is not called.
 */
package app.ui.evdavo

import result.Result
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import kotlinx.coroutines.flow.update

internal class SmartPlugItemClickAction(
    private val viewModel: EvdaVoViewModel,
    private val item: SmartPlugItemModel,
    private val onDone: () -> Unit
) {
    internal suspend fun onItemClick() {
        // Smart plugs can only be edited while the panel is disarmed
        val invoke = viewModel.panelRepository.checkPanelExpectedState(PanelArmStatusModel.Disarmed)
        when (invoke) {
            is Result.Success -> {
                if (invoke.value) {
                    viewModel.selectedItemState.update { item }
                    // Saved apart from selectedItemState, so hasLabelChanged compares later edits
                    // against the item as it was when tapped.
                    viewModel.selectedItem = item.copy()
                    onDone()
                } else {
                    viewModel.setOperationStatus(EvdaVoOperationResult.Failed(PanelCommandError.PanelNotDisarmed))
                }
            }

            is Result.Failure -> {
                // A failed status check leaves the selection untouched.
                viewModel.setOperationStatus(EvdaVoOperationResult.Failed(PanelCommandError.PanelStatusUnknown))
            }
        }
    }
}
