/*
 * Switches a smart plug on or off and writes the result into the view model's UI state. Each
 * branch reads the current state only after the call returns, then writes the item list and the
 * operation status together in a single setUiState. A failure picks an error message and passes
 * the plug's id to updateItemInList. A success gives the matching item the new status, clears its
 * in-progress flag and stamps it with the current time.
 */
package app.ui.evdavo

import app.media.ErrorStringMapper
import com.selvozo.crow.R
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.SmartPlugStatusModel
import com.selvozo.models.error.ApiError
import java.time.OffsetDateTime
import result.Result

/**
 * Continuation callback for switching a smart plug on or off.
 */
internal suspend fun switchContinuation(
    viewModel: EvdaVoViewModel,
    plugModel: SmartPlugItemModel,
    switchOn: Boolean,
) {
    val result: Result<*, *>
    val id = plugModel.id
    // True calls evdaVoStore and false calls evdaVoNotifier. Both yield a Result handled
    // below.
    result = if (switchOn) {
        with(viewModel) { evdaVoStore(id) }
    } else {
        with(viewModel) { evdaVoNotifier(id) }
    }
    when (result) {
        is Result.Failure -> {
            // The cast requires the failure's error to be an ApiError; any other type throws
            // ClassCastException.
            val error = result.error as ApiError
            val listState = viewModel.getUiState()
            val items = listState.items
            // A timeout gets a message that depends on the direction, so switchOn = false gives
            // smart_plugs_turn_off_error. Every other error is mapped through ErrorStringMapper.
            val message = if (error is ApiError.Timeout) {
                if (switchOn) R.string.smart_plugs_turn_on_error else R.string.smart_plugs_turn_off_error
            } else {
                ErrorStringMapper.apiErrorMessageId(error)
            }
            viewModel.setUiState(
                listState.copy(
                    items = EvdaVoViewModel.updateItemInList(plugModel.id, items, false),
                    operationStatus = EvdaVoOperationResult.Failed(
                        PanelCommandError.GenericFailure(message)
                    )
                )
            )
        }

        is Result.Success -> {
            val switchStatus = if (switchOn) SmartPlugStatusModel.ON else SmartPlugStatusModel.OFF
            val listState = viewModel.getUiState()
            val deviceList = listState.items
            val updatedList = deviceList.map { item ->
                if (item.id == plugModel.id) {
                    // The timestamp is the current time with offset, as ISO-8601 text from
                    // OffsetDateTime.toString, and statusChanged is set to true. Items with other
                    // ids are kept as they are.
                    item.copy(
                        status = switchStatus,
                        isOperationInProgress = false,
                        timestamp = OffsetDateTime.now().toString(),
                        statusChanged = true
                    )
                } else {
                    item
                }
            }
            viewModel.setUiState(
                listState.copy(
                    items = updatedList,
                    operationStatus = EvdaVoOperationResult.Success(
                        EvdaVoOperation.SwitchStatus
                    )
                )
            )
        }
    }
}
