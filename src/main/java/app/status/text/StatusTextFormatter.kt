/*
 * Turns a panel timestamp string into a capitalized status banner whose wording depends on whether
 * the time falls today, yesterday or on another date.
 */
package app.status.text

import app.datetime.PanelTimeZone
import com.selvozo.crow.R
import app.datetime.PanelTime
import localization.StringProvider
import misc.capitalizeFirst
import java.util.Locale

object StatusTextFormatter {

    fun formatMessage(
        stringProvider: StringProvider,
        locale: Locale,
        message: String?,
        timeZone: PanelTimeZone?,
    ): String {
        // A missing time zone falls back to LocalTimeZone.
        val date = message?.let {
            PanelTime.PanelTimeFactory.parse(it, timeZone ?: PanelTimeZone.LocalTimeZone)
        }
        val time = date?.formatTime()
        val statusText = when {
            date == null -> null
            date.isToday() -> stringProvider.getFormattedString(R.string.twenty_four_hour_banner, time)
            date.isYesterday() -> stringProvider.getFormattedString(R.string.twenty_four_hour_banner_yesterday, time)
            else -> stringProvider.getFormattedString(R.string.twenty_four_hour_banner_other_date, date.formatDayMonth(locale), time)
        }

        // When date is null, at least for a null message, statusText is null and an empty string
        // is returned.
        return statusText?.capitalizeFirst().orEmpty()
    }
}
