package data.ixrivia.demo

import app.alarm.state.BasePlaceRegistry
import app.alarm.state.EventHistory
import app.alarm.state.PanelArmState
import app.alarm.state.PanelArmStateAlt
import app.alarm.state.UpperPlaceRegistry
import com.selvozo.models.ArmStatus
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import demo.data.DemoDateTimes
import demo.DemoFloors

/**
 * Lock changes on the demo systems. Unlocking a door disarms its system first (named after the
 * lock), then the lock takes the new status, recorded in the demo history with its change date.
 */
internal object DemoLockStatus {

    /** The first demo system (panel "1"). */
    fun applyLockStatus(lockSerial: String?, lockStatus: LockStatus) {
        if (lockStatus == LockStatus.Unlocked && PanelArmState.panelStatus.status != ArmStatus.Disarmed) {
            PanelArmState.setArmStatusWithMessage(ArmStatus.Disarmed, lockLabel(BasePlaceRegistry.places, lockSerial))
        }
        BasePlaceRegistry.places = withLockStatus(BasePlaceRegistry.places, lockSerial, lockStatus)
    }

    /** The second demo system (panel "2"). */
    fun unlockAndDisarm(lockSerial: String?, lockStatus: LockStatus) {
        if (lockStatus == LockStatus.Unlocked && PanelArmStateAlt.panelStatus.status != ArmStatus.Disarmed) {
            PanelArmStateAlt.setArmStatus(ArmStatus.Disarmed)
        }
        UpperPlaceRegistry.places = withLockStatus(UpperPlaceRegistry.places, lockSerial, lockStatus)
    }

    /** An unknown serial or a lock without a label gives an empty label. */
    private fun lockLabel(places: DemoFloors, lockSerial: String?): String =
        places.items.flatMap { floor -> floor.rooms.flatMap { it.devices } }
            .mapNotNull { it.lock }.firstOrNull { it.serial == lockSerial }?.label.orEmpty()

    /**
     * The lock with the serial takes the new status, as the code's own step does (kind 5 of the
     * R8-merged app/bindings/ActionLambda): its change goes into the demo history under the lock's
     * label, and the lock carries the time of the change.
     */
    private fun withLockStatus(places: DemoFloors, lockSerial: String?, lockStatus: LockStatus): DemoFloors =
        DemoFloors.Mapper.replaceDevices(places, { it.lock?.serial == lockSerial },
            { device -> device.withLock(device.lock?.let { lock -> changedLock(lock, lockStatus) }) })

    private fun changedLock(lock: LockDto, lockStatus: LockStatus): LockDto {
        EventHistory.recordLockStatus(lock.label!!, lockStatus)
        return lock.copy(status = lockStatus.value, lastChanged = DemoDateTimes.formatCurrentInstant())
    }
}
