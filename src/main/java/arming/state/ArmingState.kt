/*
 * Models the arming flow as idle, in-progress arming or locking, success, or failure carrying a
 * FailureReason.
 */
package arming.state

import com.selvozo.models.arming.ArmingEvent

sealed class ArmingState {
    data object Idle : ArmingState()
    sealed class ArmingInProgress : ArmingState() {
        data class Arming(val armingEvent: ArmingEvent) : ArmingInProgress()
        data object Locking : ArmingInProgress()
    }

    data object Success : ArmingState()
    data class Failure(val failureReason: FailureReason) : ArmingState()
}
