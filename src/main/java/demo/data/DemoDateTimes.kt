/*
 * Supplies demo timestamps from the system clock in the JVM default zone. currentTimeStamps pairs
 * a local time with seven fraction digits and no offset with the second-precision text of
 * formatCurrentInstant, which ends in an X offset. formatOffsetDate builds a time relative to
 * today's midnight.
 */
package demo.data

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

public object DemoDateTimes {

    public val systemZone: ZoneId = ZoneId.systemDefault()

    /**
     * Computed once when the object loads, from the offset at that moment; an offset of +02:00
     * gives 120.
     */
    public val offsetMinutes: Int = Duration
        .ofSeconds(systemZone.rules.getOffset(LocalDateTime.now()).totalSeconds.toLong())
        .toMinutes()
        .toInt()

    public val timestampFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")

    public fun currentTimeStamps(): DemoTimeStamps {
        return DemoTimeStamps(
            localTime = LocalDateTime.ofInstant(Instant.now(), systemZone).format(timestampFormat),
            utcTime = formatCurrentInstant()
        )
    }

    public fun formatOffsetDate(
        days: Long,
        hours: Long,
        minutes: Long
    ): String {
        // Days go back from today's midnight, then hours and minutes are added: days=1, hours=6
        // and minutes=30 yield yesterday at 06:30.
        val offsetDate = ZonedDateTime
            .of(LocalDate.now(), LocalTime.MIDNIGHT, systemZone)
            .minusDays(days)
            .plusHours(hours)
            .plusMinutes(minutes)

        return offsetDate.format(
            DateTimeFormatter
                .ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
                .withZone(systemZone)
        )
    }

    public fun formatCurrentInstant(): String {
        return Instant
            .now()
            .minus(Duration.ofHours(0))
            .atZone(systemZone)
            .format(
                DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
                    .withZone(systemZone)
            )
    }
}
