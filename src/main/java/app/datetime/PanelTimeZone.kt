/*
 * Models the zone a panel's times are given in: the device default, a named region, or a fixed
 * offset. Each variant gives the current wall-clock time and converts an instant to wall-clock
 * time in that zone. The factory builds a zone from a zone name, an offset string or a count of
 * minutes. It returns null if none of them can be used.
 */
package app.datetime

import logging.Logger
import java.io.Serializable
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

sealed interface PanelTimeZone : Serializable {
	object LocalTimeZone : PanelTimeZone {
		override fun now2(): LocalDateTime = LocalDateTime.now()
		override fun toLocalDateTime2(instant: Instant): LocalDateTime = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
	}

	data class Zone(
		val zoneId: ZoneId,
	) : PanelTimeZone {
		override fun now2(): LocalDateTime = LocalDateTime.now(zoneId)
		override fun toLocalDateTime2(instant: Instant): LocalDateTime = instant.atZone(zoneId).toLocalDateTime()

	}

	data class Offset(
		val offset: ZoneOffset,
	) : PanelTimeZone {
		override fun now2(): LocalDateTime = LocalDateTime.now(offset)
		override fun toLocalDateTime2(instant: Instant): LocalDateTime = instant.atOffset(offset).toLocalDateTime()
	}

	object PanelTimeZoneFactory {
		fun create(
			timeZoneOffsetMinutes: Int?,
			timezone: String?,
		): PanelTimeZone? {
			// Local helper that logs the error with the raw timezone string appended.
			fun Throwable.logThisError(msg: String): Throwable = this.also {
				Logger.d(this, "Error $msg $timezone")
			}

			// A string containing a colon is read as an offset, and any other string as a region
			// ID. For example, "+02:00" gives Offset and "Europe/Oslo" gives Zone.
			val timeZoneId = timezone?.let {
				if( it.contains(":") ) null
				else try {
					ZoneId.of(it).let(PanelTimeZone::Zone)
				} catch(ex: Throwable) {
					ex.logThisError(msg = "parsing zone")
					null
				}
			}

			val timezoneZoneOffsetFromTimezone = timezone?.let {
				if( !it.contains(":") ) null
				else try {
					ZoneOffset.of(it).let(PanelTimeZone::Offset)
				} catch(ex: Throwable) {
					ex.logThisError(msg = "parsing offset")
					null
				}
			}

			val timezoneZoneOffsetFromOffset = timeZoneOffsetMinutes?.let {
				// Minutes are turned into seconds, so 120 gives an offset of +02:00.
				ZoneOffset.ofTotalSeconds(it * 60).let(PanelTimeZone::Offset)
			}

			// Priority is zone name, then offset string, then minutes, so a valid timezone string
			// overrides timeZoneOffsetMinutes.
			return timeZoneId ?: timezoneZoneOffsetFromTimezone ?: timezoneZoneOffsetFromOffset
		}
	}

	fun now2(): LocalDateTime
	fun toLocalDateTime2(instant: Instant): LocalDateTime
}
