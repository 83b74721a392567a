/*
 * Parses panel timestamps in the yyyy-MM-dd'T'HH:mm:ss form and renders them in patterns chosen by
 * the helper's locale language. Each formatter parses the string through toDate, then formats it
 * with a SimpleDateFormat built for that language. Null or unparseable input falls back to a fixed
 * early date instead of throwing. Today and yesterday are stored as yyyy-MM-dd strings when the
 * instance is created, so day checks compare strings and ignore the time of day.
 */
package com.selvozo.common

import androidx.core.os.LocaleListCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DateHelper(private val locale: Locale = LocaleListCompat.getAdjustedDefault().get(0)!!) {

    /**
     * Null counts as a minimum value, and so does the fallback date from toDate, because its year
     * is below 2000.
     */
    fun isMinValue(panelTime: String?): Boolean =
        if (panelTime == null) true else Calendar.getInstance().also {
            it.time = panelTime.toDate()
        }[Calendar.YEAR] < 2000

    /**
     * A time from today shows only HH:mm. Other days add day and month: Finnish uses a numeric
     * month, and unlisted languages use a dotted abbreviated month.
     */
    fun standard(panelTime: String?): String = when {
        isToday(panelTime) -> time(panelTime)
        locale.language == "sv" -> panelTime.formatWithLocale("dd MMM HH:mm")
        locale.language == "en" -> panelTime.formatWithLocale("dd MMM HH:mm")
        locale.language == "fi" -> panelTime.formatWithLocale("dd.MM HH:mm")
        else -> panelTime.formatWithLocale("dd.MMM HH:mm")
    }

    fun isToday(panelTime: String?): Boolean = removeTime(panelTime.toDate()) == midnightToday

    fun isTodayOrYesterday(panelTime: String?): Boolean = isToday(panelTime) || isYesterday(panelTime)

    fun isYesterday(panelTime: String?): Boolean = removeTime(panelTime.toDate()) == midnightYesterday

    fun monthWithDate(panelTime: String?): String =
            panelTime.formatWithLocale("MMM dd")

    fun monthWithYear(dateString: String): String =
            dateString.formatWithLocale("MMMM yyyy")

    /**
     * The month and year are appended directly, with no separator added.
     */
    fun addMonthAndYear(string: String, date: String): String {
        return string + monthWithYear(date)
    }

    fun dateWithMonth(panelTime: String?): String =
            when (locale.language) {
                "sv", "en" -> panelTime.formatWithLocale("dd MMMM")
                else -> panelTime.formatWithLocale("dd. MMMM")
            }

    fun dateWithYear(panelTime: String?): String =
            when (locale.language) {
                "sv", "en" -> panelTime.formatWithLocale("dd MMM yyyy")
                else -> panelTime.formatWithLocale("dd.MMM yyyy")
            }

    /**
     * capitalize upper-cases only the first character, which is the weekday name.
     */
    fun longFullDate(panelTime: String?): String = when (locale.language) {
        "sv", "en" -> panelTime.formatWithLocale("EEEE dd MMMM yyyy").capitalize()
        else -> panelTime.formatWithLocale("EEEE dd. MMMM yyyy").capitalize()
    }


    /**
     * Each field is formatted separately and then parsed as an integer. The month is shifted to
     * the zero-based value GregorianCalendar expects, so a formatted 3 becomes 2.
     */
    fun gregorianCal(panelTime: String?): GregorianCalendar {

        with(panelTime) {
            val year = formatWithLocale("yyyy").toInt()
            val month = formatWithLocale("M").toInt() - 1 // calendars months start with 0
            val day = formatWithLocale("d").toInt()
            val hour = formatWithLocale("H").toInt()
            val minute = formatWithLocale("m").toInt()

            return GregorianCalendar(year, month, day, hour, minute)
        }
    }

    private val midnightToday: String

    private val midnightYesterday: String

    /**
     * These values are fixed once per instance: a helper kept past midnight still treats the
     * earlier day as today.
     */
    init {
        val cal = Calendar.getInstance()
        midnightToday = removeTime(cal.time)
        cal.add(Calendar.DAY_OF_MONTH, -1)
        midnightYesterday = removeTime(cal.time)
    }

    /**
     * Only the first two letters of the language are used, and no is mapped to nb before the
     * formatter is built.
     */
    private fun String?.formatWithLocale(pattern: String): String = SimpleDateFormat(
        pattern,
        locale.language.substring(0, 2).let {
            when {
                it == "no" -> Locale("nb")
                else -> Locale(it)
            }
        }
    ).format(date(this))

    fun date(dateString: String?): Date = dateString.toDate()

    fun removeTime(panelTime: String?): String = removeTime(panelTime.toDate())

    /**
     * This gives a yyyy-MM-dd key, the form used by the today and yesterday checks.
     */
    fun removeTime(toDate: Date): String = compareFormat.format(toDate)

    fun time(panelTime: String?): String = timeFormat.format(panelTime.toDate())

    fun nowString(): String = parseFormat.format(Calendar.getInstance().time)

    companion object {
        // Missing or unparseable times fall back to a date around year 0
        private fun String?.toDate(): Date = try {
            parseFormat.parse(this!!)!!
        } catch (e: Throwable) {
            Date(-62167395600000L)
        }

        private val compareFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
        // These formats are shared by every instance; parseFormat is public so callers can use the
        // same timestamp form.
        val parseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }
}
