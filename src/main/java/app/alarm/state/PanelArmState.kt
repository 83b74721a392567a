/*
 * Keeps the demo panel's status in one mutable PanelStatusDto and logs each change to
 * EventHistory. Every setter copies the current status with a new state and fresh local and UTC
 * timestamps, then records the matching event, so panelStatus and the history move together.
 */
package app.alarm.state

import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatusDto
import demo.data.DemoDateTimes

object PanelArmState {
    var panelStatus: PanelStatusDto

    /**
     * The panel starts online and fully armed with the annex Unknown, and nothing is recorded for
     * this starting state.
     */
    init {
        val times = DemoDateTimes.currentTimeStamps()
        panelStatus = PanelStatusDto(
            isOnline = true,
            status = ArmStatus.ArmedTotal,
            annexStatus = ArmStatus.Unknown,
            statusTime = times.localTime,
            statusTimeUtc = times.utcTime,
            timeZoneName = DemoDateTimes.systemZone.id,
            panelTimeZoneOffset = DemoDateTimes.offsetMinutes,
        )
    }

    fun setAnnexStatus(status: ArmStatus) {
        val times = DemoDateTimes.currentTimeStamps()
        panelStatus = panelStatus.copy(
            annexStatus = status,
            statusTime = times.localTime,
            statusTimeUtc = times.utcTime,
        )
        // Only ArmedTotal and Disarmed add an annex event; other statuses still change panelStatus
        // but leave the history as it is.
        EventHistory.recordAnnexStatus(status)
    }

    fun setArmStatusWithMessage(status: ArmStatus, extraMessage: String?) {
        val times = DemoDateTimes.currentTimeStamps()
        panelStatus = panelStatus.copy(
                status = status,
                statusTime = times.localTime,
                statusTimeUtc = times.utcTime,
        )
        // extraMessage becomes the event's lockName.
        EventHistory.recordArmStatus(status, extraMessage)
    }
}
