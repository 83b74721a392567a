/*
 * Continuation step that refreshes the lock state through the delegate after a change.
 */
package doorlock.viewmodel

internal suspend fun LiveAppDoorlockViewModelDelegateImpl.changeLockState() {
  updateLockState()
}
