/*
 * Sends a Lock event for the lock under the session's panel ID with no PIN. Unlike unlockDoor, a
 * success triggers no panel refresh.
 */
package app.ixrivia

import com.selvozo.models.LockingEvent
import com.selvozo.models.error.ApiError
import result.Result

suspend fun QuickLockUseCaseDependencies.quickLock(lockId: String): Result<ApiError, Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.getPanelId(),
            lockingEvent = LockingEvent.Lock(lockId),
            pinCode = null,
        )
}
