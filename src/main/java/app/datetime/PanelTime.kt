/*
 * Pairs a wall-clock LocalDateTime with the PanelTimeZone it is expressed in, built from server
 * strings by the factory. parseWithZone chooses between a zoned timestamp and a legacy local one.
 * parse then turns the string into wall-clock time in that zone. The day checks compare against
 * the current time in the same zone, not the device's.
 */
package app.datetime

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import logging.Logger

data class PanelTime(
	val localDateTime: LocalDateTime,
	val panelTimeZone: PanelTimeZone,
) {
	object PanelTimeFactory {
		fun parse(
			timeStamp: String,
			panelTimeZone: PanelTimeZone,
		): PanelTime? {
			// LocalTimeZone expects a timestamp with no offset. Offset and Zone need an offset in
			// the string, and the instant is then shifted into the panel zone, so 10:00 at offset
			// Z under Offset(+02:00) becomes 12:00.
			val localDateTime = when( panelTimeZone ) {
				PanelTimeZone.LocalTimeZone -> try {
					LocalDateTime.from(
						DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(timeStamp)
					)
				} catch (e: DateTimeParseException) {
					Logger.d(e, "Error parsing legacy server timestamp: $timeStamp")
					null
				}?.let { LocalDateTime.from(it) }

				is PanelTimeZone.Offset, is PanelTimeZone.Zone -> try {
					ZonedDateTime.from(
						DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(timeStamp)
					).toInstant()
				} catch (e: DateTimeParseException) {
					Logger.d(e, "Error parsing server timestamp: $timeStamp")
					null
				}?.let { instant ->
					panelTimeZone.run {
						toLocalDateTime2(instant).let { LocalDateTime.from(it) }
					}
				}
			}

			// Null means the timestamp failed to parse for the chosen zone.
			return localDateTime?.let { PanelTime(it, panelTimeZone) }
		}

		fun parseWithZone(
			localTime: String?,
			timeZoneOffsetMinutes: Int?,
			dateTimeLocal: String?,
			timezone: String?,
		): PanelTime? = when {
			// The zoned fields win only when localTime comes with an offset or a zone name. If no
			// zone can be built from them, the result is null and dateTimeLocal is not tried.
			localTime != null && (timeZoneOffsetMinutes != null || timezone != null) -> {
				val panelTimeZone = PanelTimeZone.PanelTimeZoneFactory.create(
					timeZoneOffsetMinutes = timeZoneOffsetMinutes,
					timezone = timezone,
				)

				panelTimeZone?.let { parse(localTime, it) }
			}

			dateTimeLocal != null -> parse(dateTimeLocal, PanelTimeZone.LocalTimeZone)

			else -> null
		}
	}

	val localDate: LocalDate = localDateTime.toLocalDate()

	fun formatTime(): String = localDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))

	/**
	 * LocalTimeZone is treated as UTC here. Zone resolves the offset in force at that local time,
	 * which can differ across daylight-saving changes.
	 */
	fun toOffsetDateTime2(): OffsetDateTime = panelTimeZone.run {
		when( this ) {
			PanelTimeZone.LocalTimeZone -> {
				localDateTime.atOffset( ZoneOffset.UTC )
			}

			is PanelTimeZone.Offset -> {
				localDateTime.atOffset( offset )
			}

			is PanelTimeZone.Zone -> {
				localDateTime.atZone( zoneId ).toOffsetDateTime()
			}
		}
	}

	/**
	 * Swedish and English omit the period after the day, as in formatLongDate.
	 */
	fun formatDayMonth(locale: Locale): String = DateTimeFormatter.ofPattern(
		when (locale.language) {
			"sv", "en" -> "dd MMMM"
			else -> "dd. MMMM"
		},
		locale,
	).run {
		localDate.format(this)
	}

	fun formatDayMonthShort(locale: Locale): String = DateTimeFormatter.ofPattern(
		when (locale.language) {
			"sv", "en" -> "dd MMM"
			else -> "dd. MMM"
		},
		locale,
	).run {
		localDate.format(this)
	}

	/**
	 * "Now" is read in the panel's own zone, so near midnight the answer can differ from the
	 * device's calendar.
	 */
	fun isToday(): Boolean = localDate == panelTimeZone.now2().toLocalDate()

	fun isYesterday(): Boolean = localDate == panelTimeZone.now2().toLocalDate().minusDays(1)

	/**
	 * A null other gives false.
	 */
	fun isSameDate(other: PanelTime?): Boolean = localDate == other?.localDate ?: false

	/**
	 * Seconds are ignored: equal date, hour and minute count as the same time.
	 */
	fun isSameTime(other: PanelTime?): Boolean = isSameDate(other = other) && (localDateTime.hour == other?.localDateTime?.hour) && (localDateTime.minute == other?.localDateTime?.minute)
}
