/*
 * Reloads every lock's status through getLocksStatusUseCase and writes the outcome into the UI
 * state. On success the lock list is rebuilt from the returned data, and loading and lockError are
 * cleared. On failure the existing locks are kept but each is marked unknown, and the error is
 * stored in lockError.
 */
package app.locks

import result.Result
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.toUiModel
import com.selvozo.domain.panel.model.locks.LockStatusModel

internal suspend fun LocksViewModel.refreshLocksStatus(
    serial: String,
    changesSaved: Boolean,
) {
        when (
            val locksState = getLocksStatusUseCase()
        ) {
            is Result.Success -> {
                val currentState = getUiState()
                val timeZoneId = panelRepository.getTimeZoneId()
                // Read once before mapping, so every lock in this refresh gets the same snapshot
                // of the flow's value.
                val isLockingAllowed = lockingAllowedFlow.value
                val updatedLocks = locksState.data.map {
                    it.toUiModel(
                        previousLock = null,
                        resourceProvider = resourceProvider,
                        credentialsMap = credentialsMap,
                        lockingAllowed = it.serial == serial && changesSaved,
                        timeZoneId = timeZoneId
                    ).copy(lockingAllowed = isLockingAllowed)
                }

                    setUiState(
                        currentState.copy(
                        locks = updatedLocks,
                        isLoading = false,
                        lockError = null
                    ))
            }

            is Result.Failure -> {
                val currentState = getUiState()
                val currentLocks = getUiState().locks
                // The order and count of locks are unchanged and only the three status fields are
                // reset, so an empty list stays empty.
                val failedLocks = currentLocks.map {
                    it.copy(
                        lockStatus = LockStatusModel.Unknown,
                        statusText = resourceProvider.getString(R.string.status_unknown),
                        statusUi = LockStatusUiModel.UNKNOWN
                    )
                }
                // isLoading is set to false here as well, so loading ends in both branches.
                setUiState(
                    currentState.copy(
                    locks = failedLocks,
                    isLoading = false,
                    lockError = locksState.error
                ))
            }
        }
}
