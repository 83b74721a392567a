package app.ixrivia

import com.selvozo.models.LockingEvent
import result.Result

/**
 * Locks the door on the current panel; unlike unlocking, no panel refresh follows.
 */
suspend fun LockUseCaseDependencies.lockDoor(lockId: String, pinCode: String?): Result<Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.currentPanelCode(),
            lockingEvent = LockingEvent.Lock(lockId),
            pinCode = pinCode,
        )
}
