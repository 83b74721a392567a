/*
 * Saves a new label for a smart plug and shows the outcome in the view model. The label call runs
 * with the view model as its scope. A failure restores the selected item's entry in the UI list
 * and sets a failed status. A success sets an UpdateName success, reloads the list and then calls
 * onDone. In both cases the selected item's in-progress flag is cleared last.
 */
package app.ui.evdavo

import app.media.ErrorStringMapper
import app.evdavo.SetSmartPlugLabelUseCase
import app.evdavo.SetSmartPlugLabelCoroutine
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import kotlinx.coroutines.flow.update
import result.Result

internal suspend fun saveChangesContinuation(
    viewModel: EvdaVoViewModel,
    plugModel: SmartPlugItemModel,
    label: String,
    onDone: () -> Unit,
) {
    val labelResult = with(viewModel) {
        sellaTro.SetSmartPlugLabelCoroutine(
            SetSmartPlugLabelUseCase.Params(
                plugSerial = plugModel.serial,
                newLabel = label
            )
        )
    }
    when (labelResult) {
        is Result.Failure -> {
            val error = labelResult.error
            // On failure, the list entry whose id matches the selected item is replaced by a copy
            // of selectedItem, so the list shows that held value again. With no selection the list
            // is left unchanged.
            val selectedDevice = viewModel.selectedItem
            if (selectedDevice != null) {
                val state = viewModel.getUiState()
                val deviceList = state.items
                val updated = deviceList.map { item ->
                    if (selectedDevice.id == item.id) selectedDevice.copy() else item
                }
                val nextState = state.copy(items = updated)
                viewModel.setUiState(nextState)
            }
            viewModel.setOperationStatus(
                EvdaVoOperationResult.Failed(
                    PanelCommandError.GenericFailure(
                        ErrorStringMapper.panelErrorMessageId(error)
                    )
                )
            )
        }

        is Result.Success -> {
            viewModel.setOperationStatus(
                EvdaVoOperationResult.Success(
                    EvdaVoOperation.UpdateName
                )
            )
            // The reload happens before onDone, and onDone runs only on success.
            viewModel.loadEvdaVo()
            onDone()
        }
    }
    // This runs after either branch, and a null selected item stays null.
    viewModel.selectedItemState.update { it?.copy(isOperationInProgress = false) }
}
