/*
 * Saves one lock's edited settings on the use case's dispatcher and folds the result back into the
 * locks view model. On success, the lock replaces its matching entry in the list and the selection
 * is cleared. On failure, the lock stays selected with its uiStatus set to FINISHED. changesSaved
 * is written last, after those updates.
 */
package app.locks

import app.ixrivia.saveDoorLockSettings
import app.ixrivia.SaveDoorLockSettingsDependencies
import app.media.ErrorStringMapper
import result.Result
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.LockUiModel
import kotlinx.coroutines.withContext

/**
 * Applies the edited lock's settings, then reports the outcome through uiState.changesSaved. On
 * failure it also sets the error message of uiState.
 */
suspend fun saveDoorLockSettings(viewModel: LocksViewModel, labelAdjusted: String, lock: LockUiModel) {
    val dependencies = viewModel.lockingUseCase

    // labelAdjusted goes into smsCode, not label; the label sent is lock.label. Panel refresh is
    // off, and language is null when no language is selected.
    val params = SaveDoorLockSettingsDependencies.SaveSettingsParams(
        smsCode = labelAdjusted,
        serial = lock.serial,
        label = lock.label,
        soundLevel = lock.soundLevel,
        autoLock = lock.autolockEnabled,
        refreshPanel = false,
        language = lock.selectedLanguage?.id
    )
    val result = withContext(dependencies.dispatcher) { dependencies.saveDoorLockSettings(params) }
    // This snapshot is taken once after the save; only the success branch builds on it.
    val uiState = viewModel.getUiState()
    
    val value: Boolean = when (result) {
        is Result.Success -> {
            viewModel.setUiState(
                uiState.copy(
                    locks = uiState.locks.map { if (it.id == lock.id) lock.copy() else it }
                )
            )
            // Clears the selection because the edit has been applied.
            viewModel.selectDoorLockModel(null)
            true
        }
        is Result.Failure -> {
            // Maps the failure's error to a message id, then to a string, through the view model's
            // resource provider.
            viewModel.setUiState(viewModel.getUiState().copy(errorMessage = viewModel.resourceProvider.getStringById(ErrorStringMapper.apiErrorMessageId(result.error))))
            viewModel.selectDoorLockModel(lock.copy(uiStatus = LockStatusUiModel.FINISHED))
            false
        }
    }
    // Reads the state again so that the list change or error message set just before is kept
    // alongside changesSaved.
    viewModel.setUiState(
        viewModel.getUiState().copy(
            changesSaved = value
        )
    )
}
