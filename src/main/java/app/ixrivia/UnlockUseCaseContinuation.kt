package app.ixrivia

import com.selvozo.models.LockingEvent
import result.Result

/**
 * Unlike lockDoor, a successful unlock forces a panel refetch; a failure returns without
 * refreshing.
 */
suspend fun UnlockUseCaseDependencies.unlockDoor(lockId: String, pinCode: String?): Result<Unit> {
    return repository
        .sendLockingEvent(
            panelCode = session.pmsRepository.currentPanelCode(),
            lockingEvent = LockingEvent.Unlock(lockId),
            pinCode = pinCode,
        )
        .also { if (it is Result.Success) panelRefresher.fetchPanel(forceRefresh = true) }
}
