/*
 * Holds the same kind of panel state as PanelArmState, but in its own object with its own
 * panelStatus, while logging to the shared EventHistory. setArmStatus changes the main status and
 * setAlternateArmStatus changes the annex status, each stamping fresh local and UTC times.
 */
package app.alarm.state

import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatusDto
import demo.data.DemoDateTimes

object PanelArmStateAlt {
    var panelStatus: PanelStatusDto

    /**
     * Starts online and fully armed with an Unknown annex, and nothing is recorded for that start.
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

    fun setArmStatus(status: ArmStatus) {
        val times = DemoDateTimes.currentTimeStamps()
        panelStatus = panelStatus.copy(
            status = status,
            statusTime = times.localTime,
            statusTimeUtc = times.utcTime,
        )
        // Null notes mean the recorded event gets an empty lockName.
        EventHistory.recordArmStatus(status, null)
    }

    fun setAlternateArmStatus(status: ArmStatus) {
        val times = DemoDateTimes.currentTimeStamps()
        panelStatus = panelStatus.copy(
                annexStatus = status,
                statusTime = times.localTime,
                statusTimeUtc = times.utcTime,
        )
        // Only ArmedTotal and Disarmed produce an annex event.
        EventHistory.recordAnnexStatus(status)
    }
}
