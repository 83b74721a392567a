/*
 * Handles a tap on a time slot row by going through every row in the date screen's list and
 * checking only the tapped one, which gives single-choice selection.
 */
package app.scheduled.views

import android.view.View
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate

class TimeSlotClickListener(private val date: ScheduledChangeDate, private val timeSlotItem: TimeSlotItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val binding = date.binding
        // Only the clicked item stays checked
        for (i in binding.itemList.getItems()) {
            // The cast throws if the list holds a view of any other type.
            i as TimeSlotItem
            i.setCurrentTimeSlot(i == timeSlotItem)
        }
    }
}
