/*
 * Adapts a list of history groups to a list view. Each row has a header showing the group's day
 * and an ItemList holding one HistoryEventView per event. The header reads today or yesterday when
 * the parsed group time falls on those days. Otherwise it shows a day-and-month string whose
 * pattern depends on the locale's language. A time that cannot be parsed is treated as the current
 * moment.
 */
package tc.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.datetime.LocalDateFormatter
import app.datetime.LocalDateFormatter.Companion.formatIsoDate
import logging.Logger
import com.selvozo.tc.R
import com.selvozo.tc.ui.controls.ItemList
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import localization.StringProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryEventsAdapter(
    context: FragmentContextWrapper,
    events: ArrayList<HistoryGroup>,
    private val translationService: StringProvider,
) : ArrayAdapter<HistoryGroup>(context, R.layout.control_history_item_list, events) {
    private val dateFormatter = LocalDateFormatter()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Positions passed by the list lie inside the backing list, so the non-null assertion
        // holds for them.
        val group = getItem(position)!!
        // A recycled row is reused as is. It stays correct only because the ItemList is cleared
        // before it is refilled.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.control_history_item_list, parent, false)

        view.findViewById<TextView>(R.id.control_history_header)!!.text = formatDate(
            time = group.time
        )

        val events = view.findViewById<ItemList>(R.id.control_history_list)!!
        events.showBorders = false
        events.clear()

        // Arrow flags come from the index. With three events, the first has no up arrow, the last
        // has no down arrow, and the middle one has both.
        group.events.forEachIndexed { index, event ->
            events.addItem(
                HistoryEventView(
                    context = context,
                    event = event,
                    hasPrevious = index > 0,
                    hasNext = index < group.events.size - 1
                )
            )
        }

        return view
    }

    // Falls back to the current date when the time is missing or cannot be parsed.
    private fun parseDate(time: String?): Date {
        if (time != null) {
            val date = try {
                // Expects a literal T, precision to the seconds and no zone. parse(String) ignores
                // text after the match, but input that stops before the seconds throws.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(time)
            } catch (e: ParseException) {
                Logger.logError(e, "Failed to parse date: $time")
                // Logs the failure and substitutes the current moment, so the caller never sees
                // the exception.
                Date()
            }
            if (date != null) {
                return date
            }
        }
        return Date()
    }

    /**
     * The parsed date is reduced to an ISO day string and compared with the formatter's today and
     * yesterday values.
     */
    private fun formatDate(time: String): String {
        val dates = dateFormatter
        val isoFormatted = parseDate(time).formatIsoDate()
        return when {
            // Because an unparseable time becomes now, its header shows the today label.
            isoFormatted == dates.today || parseDate(time).formatIsoDate() == dates.yesterday -> {
                translationService.getStringById(
                    id = when (parseDate(time).formatIsoDate()) {
                        dates.today -> R.string.today
                        else -> R.string.yesterday
                    }
                )
            }
            else -> when {
                // Swedish and English use "dd MMMM", and other languages add a dot after the day.
                // The raw time string is passed here rather than the parsed Date.
                dates.locale.language == "sv" || dates.locale.language == "en" -> dates.formatWithPattern(
                    dateTime = time,
                    pattern = "dd MMMM"
                )
                else -> dates.formatWithPattern(
                    dateTime = time,
                    pattern = "dd. MMMM"
                )
            }
        }
    }
}
