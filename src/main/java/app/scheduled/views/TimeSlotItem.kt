/*
 * Builds one selectable row for a time slot by inflating a radio-button layout and filling it with
 * the start date and the start–end time range. Its click listener makes this row the only checked
 * one in the list. Selection is kept in a private flag that setCurrentTimeSlot mirrors onto the
 * radio button, and isCurrent reads it back.
 */
package app.scheduled.views

import android.widget.RadioButton
import android.widget.TextView
import android.view.LayoutInflater
import app.ui.binding.RadioButtonHolder
import app.ui.common.TranslatedLayout
import app.datetime.LocalDateFormatter
import com.selvozo.models.TimeSlotDto
import com.selvozo.tc.R
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate

class TimeSlotItem(date: ScheduledChangeDate, var timeSlot: TimeSlotDto) : TranslatedLayout(date) {

    private var currentTimeSlot = false
    private val binding: RadioButtonHolder

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // single child of this layout.
        val contentView = LayoutInflater.from(date).inflate(R.layout.list_item_radio_button, this, false)
        addView(contentView)

        // Fails like a generated view binding when a required child view is missing
        binding = RadioButtonHolder(
            contentView.findViewById<TextView>(R.id.item_date)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.item_date)),
            contentView.findViewById<RadioButton>(R.id.selected)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.selected)),
            contentView.findViewById<TextView>(R.id.text_view)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.text_view))
        )

        // The languages sv and en use the pattern dd MMM yyyy, and every other language gets
        // dd.MMM yyyy, with a dot after the day.
        binding.dateItem.text = dates.run {
            when (locale.language) {
                "sv", "en" -> formatWithPattern(timeSlot.startDate, "dd MMM yyyy")
                else -> formatWithPattern(timeSlot.startDate, "dd.MMM yyyy")
            }
        }
        binding.textView.text = "${LocalDateFormatter.formatTimeOfDay(timeSlot.startDate)} - ${LocalDateFormatter.formatTimeOfDay(timeSlot.endDate)}"

        setOnClickListener(TimeSlotClickListener(date, this))
    }

    /**
     * Sets the flag and the radio button together, so isCurrent matches the checked state the user
     * sees.
     */
    fun setCurrentTimeSlot(flag: Boolean) {
        currentTimeSlot = flag
        binding.radioButton.isChecked = currentTimeSlot
    }

    /** Whether this row is the chosen slot (read by the date screen's confirm, StartClickListener kind 2). */
    val isCurrent: Boolean
        get() = currentTimeSlot
}
