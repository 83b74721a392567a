package app.alarm.state

import com.selvozo.data.dto.people.PersonMeDto
import com.selvozo.models.ArmStatus
import com.selvozo.models.LockStatus
import com.selvozo.models.history.EventDto
import demo.data.DemoDateTimes
import demo.assets.DemoAssets
import demo.fallbacks.DemoFallbacks
import demo.loader.DemoDataLoader
import demo.parsers.DemoParsers

/**
 * In-memory event history for the demo.
 * Starts with a few sample events and records new events when arm or lock state changes.
 */
object EventHistory {

    /**
     * Replaced, never changed in place: each record builds a new list, so a list read earlier
     * keeps its old contents. New events are appended, so the list is in insertion order.
     */
    var events: List<EventDto> = buildInitialHistory()

    /**
     * Record a main arm state change as an event.
     * Called from PanelArmState when arm status transitions.
     */
    fun recordArmStatus(newStatus: ArmStatus, extraNotes: String?) {
        // Any other status, such as Unknown, returns early and records no event.
        val eventType = when (newStatus) {
            ArmStatus.ArmedTotal -> "armed"
            ArmStatus.Disarmed -> "disarmed"
            ArmStatus.ArmedPartial -> "partialarmed"
            else -> return
        }
        recordEvent(eventType, extraNotes)
    }

    /**
     * Record an annex arm state change as an event.
     * Called from PanelArmState when annex status transitions.
     */
    fun recordAnnexStatus(newAnnexStatus: ArmStatus) {
        // Only total arming and disarming of the annex are recorded; partial annex arming adds no
        // event.
        val eventType = when (newAnnexStatus) {
            ArmStatus.ArmedTotal -> "armedannex"
            ArmStatus.Disarmed -> "disarmedannex"
            else -> return
        }
        recordEvent(eventType, null)
    }

    /**
     * Record a lock state change as an event.
     */
    fun recordLockStatus(extraNotes: String?, status: LockStatus) {
        // Any other lock status returns early and records no event.
        val eventType = when (status) {
            LockStatus.Locked -> "lock"
            LockStatus.Unlocked -> "unlock"
            else -> return
        }
        recordEvent(eventType, extraNotes)
    }

    /**
     * Stamps the event with the current instant and the first name of the stored person; the
     * source is always "App/Web". A null note becomes an empty sector name.
     */
    fun recordEvent(eventType: String, extraNotes: String?) {
        val now = DemoDateTimes.formatCurrentInstant()
        // The initiator is the bundled demo person.
        val me = DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto
        events = events + EventDto(
            eventType = eventType,
            user = me.firstName,
            channel = "App/Web",
            lockName = extraNotes ?: "",
            time = now,
        )
    }

    /**
     * Sample events present at startup, all initiated by Ann.
     */
    private fun buildInitialHistory(): List<EventDto> = listOf(
        EventDto(eventType = "disarmed", time = DemoDateTimes.formatOffsetDate(1, 10, 19), user = "Ann"),
        EventDto(eventType = "armed", time = DemoDateTimes.formatOffsetDate(2, 19, 36), user = "Ann"),
        EventDto(eventType = "disarmed", time = DemoDateTimes.formatOffsetDate(2, 9, 46), user = "Ann"),
        EventDto(eventType = "armed", time = DemoDateTimes.formatOffsetDate(3, 15, 22), user = "Ann"),
    )
}
