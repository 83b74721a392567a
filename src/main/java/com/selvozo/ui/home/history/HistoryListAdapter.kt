/*
 * Renders each EventGroup as one day block: a header followed by a HistoryItem per event. The
 * header reads today or yesterday when DateHelper says so, and otherwise shows a date with the
 * month. Rows are reused through convertView.
 */
package com.selvozo.ui.home.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selvozo.R
import com.selvozo.common.DateHelper
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.ItemList

class HistoryListAdapter(
    context: Context,
    result: List<EventGroup>,
    val translationService: TranslationService
)
    : ArrayAdapter<EventGroup>(context, R.layout.history_day_item, result) {

    private val dates = DateHelper()

    private fun makeView(adapter: ArrayAdapter<EventGroup>, parent: ViewGroup?): View {
        val inflater = adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.history_day_item, parent, false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val group = getItem(position)!!
        // A recycled view still holds the previous group's items, which is why the list is cleared
        // below.
        val view = convertView ?: makeView(this, parent)

        val header = view.findViewById<TextView>(R.id.header)!!
        header.text = if (dates.isTodayOrYesterday(group.time)) {
            val key = if  (dates.isToday(group.time)) R.string.today else R.string.yesterday
            translationService.translate(key)
        }
        else {
            dates.dateWithMonth(group.time)
        }
        val list = view.findViewById<ItemList>(R.id.list)!!
        list.showBorders = false
        list.clear()

        val events = group.events
        // The first row has no upper line and the last has no lower line. For three events the
        // borders are (false,true), (true,true), (true,false). A single event gets neither.
        events.forEachIndexed { index, event ->
            list.addItem(HistoryItem(context,
                event,
                index > 0,
                index < events.size -1))
        }
        return view
    }
}
