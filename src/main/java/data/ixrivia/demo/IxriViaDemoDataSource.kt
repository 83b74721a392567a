/*
 * Serves canned lock and alarm-panel responses without a network by implementing LockApi over
 * shared demo state objects. Lock lists and most status changes are routed by panel id: "1" and
 * unknown ids use one set of state holders, and "2" uses an alternate set built on
 * UpperPlaceRegistry. Every status change goes through changeStatus. It waits a second, rejects
 * two fixed panel codes with a connection error, and otherwise updates the demo state for the
 * action label before returning success. Settings and language requests succeed without changing
 * anything.
 */
package data.ixrivia.demo

import app.alarm.state.AnnexEventHistory
import app.alarm.state.EventHistory
import app.alarm.state.PanelArmState
import app.alarm.state.PanelArmStateAlt
import app.alarm.state.UpperPlaceRegistry
import com.selvozo.data.ixrivia.dto.ChangeLockStatusRequestDto
import com.selvozo.data.ixrivia.dto.LockLanguageRequestDto
import com.selvozo.data.ixrivia.dto.LockSettingsRequestDto
import com.selvozo.models.ArmStatus
import com.selvozo.models.LockDto
import demo.DemoDevice
import com.selvozo.models.LockStatus
import com.selvozo.models.error.ApiError
import demo.DemoFloors
import app.wifi.settings.AppUtils.Companion.delayBriefly
import app.wifi.settings.AppUtils.Companion.selectByKey
import ixrivia.LockApi
import kotlinx.coroutines.delay
import result.Result
import result.Result.Failure as Err
import result.Result.Success as Ok

/**
 * Keeps no state of its own. Every change lands in singleton objects such as DemoLockStatus,
 * PanelArmState, EventHistory, UpperPlaceRegistry and their alternates, so changes outlive any one
 * instance.
 */
@Suppress("ReturnCount", "WhenEntryWithoutBody")
class IxriViaDemoDataSource : LockApi {
    /**
     * After a brief delay, panel "2" builds its list from the lock of each registry item, and
     * mapNotNull drops items without a lock. Every other id, including "1", gets the first canned
     * response.
     */
    override suspend fun getLockStatuses(panelId: String): Result<ApiError, List<LockDto>> {
        delayBriefly()
        return when (panelId) {
            "1" -> DemoResources.provideIxriViaApiResponse1()
            "2" -> Ok(UpperPlaceRegistry.allItems().mapNotNull { it.lock })
            else -> DemoResources.provideIxriViaApiResponse1()
        }
    }

    /**
     * Lock and unlock differ only in the label they pass. Within this class, only these two call
     * changeStatus, so the arming labels are reached only by calling it directly.
     */
    override suspend fun unlock(dto: ChangeLockStatusRequestDto) =
            changeStatus(actionLabel = "Unlock", dto)

    override suspend fun lock(dto: ChangeLockStatusRequestDto) =
            changeStatus(actionLabel = "Lock", dto)

    /**
     * Both the settings and language calls accept their dto and ignore it.
     */
    override suspend fun setLockSettings(
            dto: LockSettingsRequestDto
    ): Result<ApiError, Unit> {
        return Ok(Unit)
    }

    override suspend fun setLockLanguage(
            dto: LockLanguageRequestDto
    ): Result<ApiError, Unit> = Ok(Unit)

    /**
     * actionLabel picks the branch. A label that matches nothing changes no state but still
     * returns Ok(Unit). Both the failure path and the success path suspend for 1000 ms before
     * answering.
     */
    suspend fun changeStatus(actionLabel: String, request: ChangeLockStatusRequestDto) =
            if (request.panelCode == "999999" || request.panelCode == "9999") {
                delay(1000)
                Err(ApiError.ConnectionProblem(""))
            } else {
                delay(1000)

                when (actionLabel) {
                    "Lock" -> {
                        // The panel id picks the state holder: "2" uses unlockAndDisarm, while "1"
                        // and any other id use applyLockStatus. Each is given the lock serial and
                        // the target status.
                        when (request.panelId) {
                            "1" -> {
                                DemoLockStatus.applyLockStatus(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Locked
                                )
                            }
                            "2" -> {
                                DemoLockStatus.unlockAndDisarm(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Locked
                                )
                            }
                            else -> {
                                DemoLockStatus.applyLockStatus(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Locked
                                )
                            }
                        }
                    }
                    "Unlock" -> {
                        // Uses the same routing as Lock, with Unlocked as the target status.
                        when (request.panelId) {
                            "1" -> {
                                DemoLockStatus.applyLockStatus(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Unlocked
                                )
                            }
                            "2" -> {
                                DemoLockStatus.unlockAndDisarm(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Unlocked
                                )
                            }
                            else -> {
                                DemoLockStatus.applyLockStatus(
                                        lockSerial = request.lockSerial,
                                        lockStatus = LockStatus.Unlocked
                                )
                            }
                        }
                    }
                    "ArmAnnex" -> {
                        // Annex arming sets the annex status and then records it in the matching
                        // history. "1" and unknown ids use PanelArmState and EventHistory, and "2"
                        // uses PanelArmStateAlt and AnnexEventHistory.
                        when (request.panelId) {
                            "1" -> {
                                PanelArmState.setAnnexStatus(ArmStatus.ArmedTotal)
                                EventHistory.recordAnnexStatus(ArmStatus.ArmedTotal)
                            }
                            "2" -> {
                                PanelArmStateAlt.setAlternateArmStatus(ArmStatus.ArmedTotal)
                                AnnexEventHistory.recordAnnexStatus(ArmStatus.ArmedTotal)
                            }
                            else -> {
                                PanelArmState.setAnnexStatus(ArmStatus.ArmedTotal)
                                EventHistory.recordAnnexStatus(ArmStatus.ArmedTotal)
                            }
                        }
                    }
                    "PartialArm" -> {
                        // Partial arming has an effect only for panel "2". There it sets
                        // ArmedPartial and then locks the open locks in the registry. Other ids
                        // return success without changes.
                        when (request.panelId) {
                            "1" -> {
                            }
                            "2" -> {
                                PanelArmStateAlt.setArmStatus(
                                        ArmStatus.ArmedPartial
                                )
                                // The predicate compares each lock's raw status with
                                // LockStatus.Unlocked.value, and matching devices go through
                                // lockDevice. The registry's places are then reassigned to the
                                // mapper's result.
                                UpperPlaceRegistry.places = DemoFloors.Mapper.replaceDevices(
                                        UpperPlaceRegistry.places,
                                        { it.lock?.status == LockStatus.Unlocked.value }, ::lockDevice
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    "DisarmAnnex" -> {
                        // Mirrors ArmAnnex, with Disarmed as the target status.
                        when (request.panelId) {
                            "1" -> {
                                PanelArmState.setAnnexStatus(ArmStatus.Disarmed)
                                EventHistory.recordAnnexStatus(ArmStatus.Disarmed)
                            }
                            "2" -> {
                                PanelArmStateAlt.setAlternateArmStatus(ArmStatus.Disarmed)
                                AnnexEventHistory.recordAnnexStatus(ArmStatus.Disarmed)
                            }
                            else -> {
                                PanelArmState.setAnnexStatus(ArmStatus.Disarmed)
                                EventHistory.recordAnnexStatus(ArmStatus.Disarmed)
                            }
                        }
                    }
                    "Arm" -> {
                        // Unlike the other branches, selectByKey makes the panel choice from two
                        // blocks. The first updates PanelArmState and EventHistory with no extra
                        // message or notes, and the second updates the Alt/Annex pair. Which id
                        // runs which block is decided inside selectByKey.
                        request.panelId.selectByKey(
                                {
                                    PanelArmState.setArmStatusWithMessage(
                                            ArmStatus.ArmedTotal,
                                            extraMessage = null
                                    )
                                    EventHistory.recordArmStatus(
                                            ArmStatus.ArmedTotal,
                                            extraNotes = null
                                    )
                                },
                                {
                                    PanelArmStateAlt.setArmStatus(ArmStatus.ArmedTotal)
                                    AnnexEventHistory.recordArmStatus(ArmStatus.ArmedTotal)
                                }
                        )
                    }
                    "Disarm" -> {
                        // Repeats the usual split: "1" and unknown ids set Disarmed on
                        // PanelArmState and EventHistory with no extra text, and "2" sets it on
                        // the Alt/Annex pair.
                        when (request.panelId) {
                            "1" -> {
                                PanelArmState.setArmStatusWithMessage(
                                        ArmStatus.Disarmed,
                                        extraMessage = null
                                )
                                EventHistory.recordArmStatus(
                                        ArmStatus.Disarmed,
                                        extraNotes = null
                                )
                            }
                            "2" -> {
                                PanelArmStateAlt.setArmStatus(ArmStatus.Disarmed)
                                AnnexEventHistory.recordArmStatus(ArmStatus.Disarmed)
                            }
                            else -> {
                                PanelArmState.setArmStatusWithMessage(
                                        ArmStatus.Disarmed,
                                        extraMessage = null
                                )
                                EventHistory.recordArmStatus(
                                        ArmStatus.Disarmed,
                                        extraNotes = null
                                )
                            }
                        }
                    }
                }
                // Reached for every label, including unmatched labels and the empty PartialArm
                // branches.
                Ok(Unit)
            }

    /** The device with its lock set to Locked (partial arming locks the second panel's open locks). */
    private fun lockDevice(device: DemoDevice): DemoDevice =
            device.withLock(device.lock?.copy(status = LockStatus.Locked.value))
}
