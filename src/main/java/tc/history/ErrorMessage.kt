package tc.history

import android.view.View
import android.widget.ListView
import androidx.annotation.LayoutRes
import app.consent2.BaseActivity
import app.consent2.BaseFragment
import app.datetime.LocalDateFormatter.Companion.formatIsoDate
import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Base of the tc history screen: the loader, the events grouped by day, and errors shown by the
 * host activity. The views are those of the history layout.
 */
abstract class ErrorMessage(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {

    // Loader and list are toggled together, so exactly one of them is visible.
    fun toggleLoading(loading: Boolean) {
        val view = view ?: return
        view.requireViewById<View>(R.id.history_loader).visibility = if (loading) View.VISIBLE else View.GONE
        view.requireViewById<View>(R.id.history_list).visibility = if (loading) View.GONE else View.VISIBLE
    }

    // An empty list shows only the placeholder; otherwise the events are grouped by the day of
    // their ISO timestamp (an unparsable time counts as today).
    fun updateHistory(events: List<HistoryEventModel>) {
        val view = view ?: return
        val context = context ?: return
        if (events.isEmpty()) {
            view.requireViewById<View>(R.id.no_history).visibility = View.VISIBLE
            return
        }
        view.requireViewById<View>(R.id.no_history).visibility = View.GONE
        val groups = events.groupBy { parseDate(it.time).formatIsoDate() }
            .map { (_, list) -> HistoryGroup(time = list.first().time, events = list) }
        val list = view.requireViewById<ListView>(R.id.history_list)
        list.adapter = HistoryEventsAdapter(context as FragmentContextWrapper, ArrayList(groups), translationService)
        list.visibility = View.VISIBLE
    }

    fun handleError(error: ApiError) {
        (activity as? BaseActivity)?.showApiError(error)
    }

    private fun parseDate(time: String): Date =
        try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(time) ?: Date()
        } catch (e: ParseException) {
            Logger.d(e, "Failed to parse date: $time")
            Date()
        }
}
