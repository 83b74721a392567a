/*
 * Handles a tap on a lock: unknown-status locks are ignored, a true lockAllowed value puts a
 * permission error message into the UI state instead, and any other lock goes to
 * selectDoorLockModel.
 */
package app.locks

import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.products.locks.model.LockUiModel

internal fun LocksViewModel.onLockClick(lock: LockUiModel) {
    if (lock.isStatusUnknown()) {
        return
    }

    if (lockAllowed.value) {
        // Only errorMessage changes; the locks list is carried over from the current state.
        setUiState(
            getUiState().copy(
            locks = getUiState().locks,
            errorMessage = resourceProvider.getStringById(
                R.string.message_user_does_not_have_permission_to_lock
            )
        ))
        return
    }

    selectDoorLockModel(lock)
}
