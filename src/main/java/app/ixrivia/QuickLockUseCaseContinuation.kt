package app.ixrivia

import com.selvozo.models.LockingEvent
import result.Result

/**
 * Same as lockDoor, but always sends the event without a PIN code.
 */
suspend fun QuickLockUseCaseDependencies.quickLock(lockId: String): Result<Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.currentPanelCode(),
            lockingEvent = LockingEvent.Lock(lockId),
            pinCode = null,
        )
}
