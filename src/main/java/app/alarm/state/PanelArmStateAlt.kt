package app.alarm.state

import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatusDto
import demo.data.DemoDateTimes

/**
 * Same panel status shape as PanelArmState, held separately, but both record into the same
 * EventHistory.
 */
object PanelArmStateAlt {
    var panelStatus: PanelStatusDto

    init {
        val times = DemoDateTimes.currentPanelTimes()
        panelStatus = PanelStatusDto(
            isConnected = true,
            mainStatus = ArmStatus.ArmedTotal,
            annexStatus = ArmStatus.Unknown,
            localTime = times.localTime,
            serverTime = times.serverTime,
            timezone = DemoDateTimes.systemZone.id,
            serverDiffMinutes = DemoDateTimes.offsetMinutes,
        )
    }

    fun setArmStatus(status: ArmStatus) {
        val times = DemoDateTimes.currentPanelTimes()
        panelStatus = panelStatus.copy(
            mainStatus = status,
            localTime = times.localTime,
            serverTime = times.serverTime,
        )
        // No message is passed, so the event's sector name is empty.
        EventHistory.recordArmStatus(status, null)
    }

    /**
     * Changes the annex status, not the main one.
     */
    fun setAlternateArmStatus(status: ArmStatus) {
        val times = DemoDateTimes.currentPanelTimes()
        panelStatus = panelStatus.copy(
                annexStatus = status,
                localTime = times.localTime,
                serverTime = times.serverTime,
        )
        EventHistory.recordAnnexStatus(status)
    }
}
