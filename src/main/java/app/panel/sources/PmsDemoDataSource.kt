/*
 * Implements PanelApi from in-memory objects for two panels, "1" and "2", each with its own
 * arm-state, defaults and place-registry objects. Reads build DTOs from those objects.
 * setDefaultPanel, armingAction and activatePanel change them, so later reads show what earlier
 * calls did. getPanelStatus and activatePanel suspend for a fixed time before answering, and every
 * method returns Result.Success.
 */
package app.panel.sources

import app.alarm.state.BasePlaceRegistry
import app.alarm.state.EventHistory
import app.alarm.state.PanelArmState
import app.alarm.state.PanelArmStateAlt
import app.alarm.state.SystemDefaults
import app.alarm.state.SystemDefaultsAlt
import app.alarm.state.UpperPlaceRegistry
import app.branding.Branding
import app.demo.SingletonListFactory
import demo.DemoDevice
import demo.DemoFloors
import demo.data.DemoEvdaVo
import app.wifi.settings.AppUtils.Companion.selectByKey
import app.panel.api.PanelApi
import result.Result
import app.ui.ClampUtils
import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.AccessGroup
import com.selvozo.models.ArmStatus
import com.selvozo.models.Components
import com.selvozo.models.InstallationStatus
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import com.selvozo.models.PanelVendorDto
import com.selvozo.models.temperatures.TemperatureDto
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.delay
import panels.HeaderText

/**
 * settings is only read in demoPanel, to choose the panel code length.
 */
class PmsDemoDataSource(val settings: Branding) : PanelApi {

    override suspend fun getPanelList(): Result<ApiError, List<PanelListItemDto>> {
        // Status and installation status are read from the shared objects on each call, so they
        // follow earlier armingAction and activatePanel calls.
        val items = listOf(
            PanelListItemDto(
                panelId = "1",
                displayName = HeaderText.displayName,
                accessGroup = AccessGroup.LEGAL_OWNER,
                status = PanelArmState.panelStatus.status,
                installationStatus = SystemDefaults.installationStatus,
            ),
            PanelListItemDto(
                panelId = "2",
                displayName = SingletonListFactory.displayName,
                accessGroup = AccessGroup.LEGAL_OWNER,
                status = PanelArmStateAlt.panelStatus.status,
                installationStatus = SystemDefaultsAlt.installationStatus,
            )
        )
        // Marks as default only the panel whose id equals ClampUtils.demoDefaultPanelId, the value
        // setDefaultPanel writes.
        return Result.Success(items.map { it.copy(isDefaultPanel = it.panelId == ClampUtils.demoDefaultPanelId) })
    }

    override suspend fun getPanel(panelId: String): Result<ApiError, PanelDto> {
        // The first builder yields panel "1" with the base registry's devices, and the second
        // yields panel "2" with the upper registry's devices. selectByKey chooses between them
        // from panelId.
        return Result.Success(
            panelId.selectByKey(
                { demoPanel("1", HeaderText.displayName, HeaderText.brameNia, SystemDefaults.installationStatus, SystemDefaults.featureNames, BasePlaceRegistry.allItems()) },
                { demoPanel("2", SingletonListFactory.displayName, SingletonListFactory.brameNia, SystemDefaultsAlt.installationStatus, SystemDefaultsAlt.featureNames, UpperPlaceRegistry.allItems()) },
            )
        )
    }

    /** The demo panel built from the demo registries; the code length follows the brand. */
    private fun demoPanel(
        id: String, name: String?, brameNia: Boolean, installationStatus: InstallationStatus,
        access: Set<String>, devices: List<DemoDevice>,
    ) = PanelDto(
        panelCodeLength = settings.select({ 6 }, { 4 }), vendor = PanelVendorDto.SAS, canAddDoorLock = true,
        canPartialArm = true, brameNiaEnabled = brameNia, supportsPanelUsers = true, supportsTemporaryPanelUsers = true,
        supportsRegisterDevices = true, interviewDisplayStatus = true, panelId = id, displayName = name,
        installationStatus = installationStatus, video = SystemDefaults.videoStatus,
        locks = devices.mapNotNull { it.lock }, photos = devices.mapNotNull { it.camera?.photoCamera },
        access = access, evdavo = DemoEvdaVo.evdaVo, arcDalsaTro = false, capabilities = emptySet(), hasHumidity = true,
        temperatures = devices.map { TemperatureDto(it.temperatureDevice.label, it.temperatureDevice.serialNo, it.temperatureDevice.temperature) },
    )

    /**
     * The demo has no component data, so an empty Components is returned for any id.
     */
    override suspend fun getComponents(panelId: String): Result<ApiError, Components> {
        return Result.Success(Components())
    }

    /**
     * The id is stored unchecked. If it is neither "1" nor "2", getPanelList then marks no panel
     * as default.
     */
    override suspend fun setDefaultPanel(panelId: String): Result<ApiError, Unit> {
        ClampUtils.demoDefaultPanelId = panelId
        return Result.Success(Unit)
    }

    /**
     * Nothing is activated, and any id succeeds.
     */
    override suspend fun activateVideo(panelId: String): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun getPanelStatus(panelId: String): Result<ApiError, PanelStatusDto> {
        // Waits one second. Any id other than "1" or "2" gets panel "1"'s status.
        delay(1000)
        return Result.Success(
            when (panelId) {
                "1" -> PanelArmState.panelStatus
                "2" -> PanelArmStateAlt.panelStatus
                else -> PanelArmState.panelStatus
            }
        )
    }

    /**
     * The when has no else, so it must list every ArmingActionDto constant. Each annex action maps
     * to the same status as its main counterpart, for example ARM_ANNEX to ArmedTotal.
     */
    private fun toArmStatus(action: ArmingActionDto): ArmStatus = when (action) {
        ArmingActionDto.ARM_FULL, ArmingActionDto.ARM_ANNEX -> ArmStatus.ArmedTotal
        ArmingActionDto.ARM_PARTIAL -> ArmStatus.ArmedPartial
        ArmingActionDto.DISARM, ArmingActionDto.DISARM_ANNEX -> ArmStatus.Disarmed
    }

    /** Records the lock as locked and returns it with the Locked status. */
    private fun lockedCopy(lock: LockDto): LockDto {
        // Called once for each lock matched in armingAction, so each door it locks adds one
        // history entry.
        EventHistory.recordLockStatus(lock.label, LockStatus.Locked)
        return lock.copy(status = LockStatus.Locked.value)
    }

    override suspend fun armingAction(
        action: ArmingActionDto,
        request: ArmingChangeRequestDto
    ): Result<ApiError, Unit> {
        // The main actions change a panel's overall arm status, and the annex actions change only
        // its annex status.
        when (action) {
            ArmingActionDto.ARM_FULL, ArmingActionDto.ARM_PARTIAL, ArmingActionDto.DISARM -> {
                // Panel "1" goes through setArmStatusWithMessage with a null second argument.
                // Panel "2" sets its status and then rewrites its places.
                request.panelId.selectByKey(
                    { PanelArmState.setArmStatusWithMessage(toArmStatus(action), null) },
                    {
                        // Panel "2" also locks every unlocked door lock.
                        PanelArmStateAlt.setArmStatus(toArmStatus(action))
                        // Only devices whose lock status equals Unlocked match, so the !! on
                        // it.lock cannot hit null. Each match is replaced by a copy with a Locked
                        // lock, and the result is assigned back to UpperPlaceRegistry.places. This
                        // also runs for DISARM.
                        UpperPlaceRegistry.places = DemoFloors.Mapper.replaceDevices(UpperPlaceRegistry.places,
                            { it.lock?.status == LockStatus.Unlocked.value }, { it.withLock(lockedCopy(it.lock!!)) })
                    },
                )
            }

            ArmingActionDto.ARM_ANNEX, ArmingActionDto.DISARM_ANNEX -> {
                // Panel "2" stores its annex status through setAlternateArmStatus. Any id other
                // than "2" updates panel "1"'s annex.
                when (request.panelId) {
                    "1" -> {
                        PanelArmState.setAnnexStatus(toArmStatus(action))
                    }
                    "2" -> {
                        PanelArmStateAlt.setAlternateArmStatus(toArmStatus(action))
                    }
                    else -> {
                        PanelArmState.setAnnexStatus(toArmStatus(action))
                    }
                }
            }
        }
        return Result.Success(Unit)
    }

    override suspend fun activatePanel(activationCode: String): Result<ApiError, Unit> {
        // Waits 2.5 seconds, then treats the code as a panel id. The chosen panel becomes Active
        // and Disarmed, and any code other than "2" activates panel "1".
        delay(2500)
        when (activationCode) {
            "1" -> {
                SystemDefaults.installationStatus = InstallationStatus.Active
                PanelArmState.setArmStatusWithMessage(ArmStatus.Disarmed, null)
            }
            "2" -> {
                SystemDefaultsAlt.installationStatus = InstallationStatus.Active
                PanelArmStateAlt.setArmStatus(ArmStatus.Disarmed)
            }
            else -> {
                SystemDefaults.installationStatus = InstallationStatus.Active
                PanelArmState.setArmStatusWithMessage(ArmStatus.Disarmed, null)
            }
        }
        return Result.Success(Unit)
    }
}
