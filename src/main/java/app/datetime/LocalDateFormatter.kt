/*
 * Turns "yyyy-MM-dd'T'HH:mm:ss" timestamps into display strings in the first locale of the
 * adjusted default list. Today's and yesterday's ISO dates are worked out once, when the object is
 * built. Input that is null or fails to parse is replaced by the current time and logged, so these
 * methods always return a string.
 */
package app.datetime

import android.os.LocaleList
import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LocalDateFormatter {
    val locale: Locale = LocaleList.getAdjustedDefault()[0]

    val today: String
    val yesterday: String

    init {
        val now = Calendar.getInstance()
        now.time = now.time
        today = now.time.formatIsoDate()

        // Calendar.add rolls back the month and year as needed, so on the first of a month
        // yesterday is the last day of the month before.
        now.add(Calendar.DATE, -1)
        yesterday = now.time.formatIsoDate()
    }

    fun formatWithPattern(dateTime: String?, pattern: String): String {
        // Only the first two letters of the language code are kept, and "no" becomes "nb" before
        // the output locale is built.
        var language = locale.language.substring(0, 2)
        if (language == "no") language = "nb"

        val formatter = SimpleDateFormat(pattern, Locale(language))

        // The parser uses Locale.US, so reading the fixed numeric input does not depend on the
        // device locale.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val date = try {
            dateTime?.let { parser.parse((it)) } ?: Date()
        } catch (e: ParseException) {
            Logger.d(e, "Failed to parse date: $dateTime")

            Date()
        }

        return formatter.format(date)
    }

    fun formatLongDate(dateTime: String?): String {
        // Swedish and English get no period after the day number, while other languages get "dd."
        // as in ordinal-style dates.
        val pattern = when (locale.language) {
            "sv", "en" -> "EEEE dd MMMM yyyy"
            else -> "EEEE dd. MMMM yyyy"
        }

        // Weekday names come out lowercase in some locales, so the first letter is titlecased.
        return formatWithPattern(dateTime, pattern).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    companion object {
        fun Date.formatIsoDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

        /**
         * Parses and falls back in the same way as formatWithPattern, but always prints a 24-hour
         * HH:mm.
         */
        fun formatTimeOfDay(dateTime: String?): String {
            val formatter = SimpleDateFormat("HH:mm", Locale.US)

            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val date = try {
                dateTime?.let { parser.parse((it)) } ?: Date()
            } catch (e: ParseException) {
                Logger.d(e, "Failed to parse date: $dateTime")

                Date()
            }

            return formatter.format(date)
        }
    }
}
