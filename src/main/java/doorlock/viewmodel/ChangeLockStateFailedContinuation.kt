/*
 * Continuation step that reports a failed lock change for the given event.
 */
package doorlock.viewmodel

import com.selvozo.models.LockingEvent

internal suspend fun LiveAppDoorlockViewModelDelegateImpl.changeLockStateFailed(
  event: LockingEvent
) {
  updateLockStateError(event)
}
