/*
 * Sends an Unlock event under the session's panel ID with an optional PIN. On success it forces a
 * panel refetch before returning the unlock result.
 */
package app.ixrivia

import com.selvozo.models.LockingEvent
import com.selvozo.models.error.ApiError
import result.Result

suspend fun UnlockUseCaseDependencies.unlockDoor(lockId: String, pinCode: String?): Result<ApiError, Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.getPanelId(),
            lockingEvent = LockingEvent.Unlock(lockId),
            pinCode = pinCode,
        )
        .also { if (it is Result.Success) panelRefresher.fetchPanel(forceRefresh = true) }
}
