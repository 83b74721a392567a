/*
 * Locks a door by sending a Lock event for the given ID with the session's panel ID and the
 * optional PIN, and returns the repository's result.
 */
package app.ixrivia

import com.selvozo.models.LockingEvent
import com.selvozo.models.error.ApiError
import result.Result

suspend fun LockUseCaseDependencies.lockDoor(lockId: String, pinCode: String?): Result<ApiError, Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.getPanelId(),
            lockingEvent = LockingEvent.Lock(lockId),
            pinCode = pinCode,
        )
}
