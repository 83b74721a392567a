/*
 * Formats a panel time as a lowercase day label joined to the time by a comma; a null time gives
 * null.
 */
package app.status

import app.datetime.PanelTime
import com.selvozo.crow.R
import app.localstore.RealTranslationService
import app.util.CompositionHelper
import java.util.Locale

class StatusFormatter(
    val resources: RealTranslationService,
    val locale: Locale,
) {

    fun formatStatus(time: PanelTime?): String? {

        if (time == null) return null

        // Today and yesterday use translated words and other days the locale's day-month form; all
        // are lowercased with that same locale.
        val day = when {
            time.isToday() -> resources.getStringById(R.string.today)
            time.isYesterday() -> resources.getStringById(R.string.yesterday)
            else -> time.formatDayMonth(locale)
        }?.lowercase(locale)

        return CompositionHelper.join(day, ", ", time.formatTime())
    }
}
