package app.alarm.state

import com.selvozo.data.dto.people.PersonMeDto
import com.selvozo.models.ArmStatus
import com.selvozo.models.history.EventDto
import demo.data.DemoDateTimes
import demo.assets.DemoAssets
import demo.fallbacks.DemoFallbacks
import demo.loader.DemoDataLoader
import demo.parsers.DemoParsers

/**
 * In-memory event history for the demo.
 * Starts with a few sample events and records new events when arm state changes.
 */
object AnnexEventHistory {

    /**
     * Separate from EventHistory: PanelArmState and PanelArmStateAlt write only to EventHistory,
     * not here. New events are appended to a fresh list.
     */
    var events: List<EventDto> = buildInitialHistory()

    /**
     * Record a main arm state change as an event.
     */
    fun recordArmStatus(newStatus: ArmStatus) {
        // Any other status returns early and records no event.
        val eventType = when (newStatus) {
            ArmStatus.ArmedTotal -> "armed"
            ArmStatus.Disarmed -> "disarmed"
            ArmStatus.ArmedPartial -> "partialarmed"
            else -> return
        }
        recordEvent(eventType)
    }

    /**
     * Record an annex arm state change as an event.
     */
    fun recordAnnexStatus(newAnnexStatus: ArmStatus) {
        // Partial annex arming and other statuses add no event.
        val eventType = when (newAnnexStatus) {
            ArmStatus.ArmedTotal -> "armedannex"
            ArmStatus.Disarmed -> "disarmedannex"
            else -> return
        }
        recordEvent(eventType)
    }

    /**
     * The sector name is always empty. The initiator is the bundled demo person.
     */
    fun recordEvent(eventType: String) {
        val now = DemoDateTimes.formatCurrentInstant()
        val me = DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto
        events = events + EventDto(
            eventType = eventType,
            user = me.firstName,
            channel = "App/Web",
            lockName = "",
            time = now,
        )
    }

    /**
     * Same sample events as EventHistory, built as a separate list.
     */
    private fun buildInitialHistory(): List<EventDto> = listOf(
        EventDto(eventType = "disarmed", time = DemoDateTimes.formatOffsetDate(1, 10, 19), user = "Ann"),
        EventDto(eventType = "armed", time = DemoDateTimes.formatOffsetDate(2, 19, 36), user = "Ann"),
        EventDto(eventType = "disarmed", time = DemoDateTimes.formatOffsetDate(2, 9, 46), user = "Ann"),
        EventDto(eventType = "armed", time = DemoDateTimes.formatOffsetDate(3, 15, 22), user = "Ann"),
    )
}
