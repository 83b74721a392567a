/*
 * A row for one time slot, showing its start date with year and a "start - end" time range. A tap
 * reports the row to the ScheduledChangeDate it was built with.
 */
package com.selvozo.ui.scheduled

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.selvozo.databinding.TimeSlotItemBinding
import com.selvozo.models.TimeSlot
import com.selvozo.ui.controls.ItemBase

@SuppressLint("ViewConstructor")
class TimeSlotItem(context: ScheduledChangeDate, var timeSlot: TimeSlot) : ItemBase(context) {

    private val binding: TimeSlotItemBinding

    init {
        binding = TimeSlotItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.date.text = dates.dateWithYear(timeSlot.startDate)
        binding.time.text = dates.time(timeSlot.startDate) + " - " + dates.time(timeSlot.endDate)

        setOnClickListener {
            context.onTimeSlotSelected(this)
        }
    }

    /**
     * The initializer writes the field without calling the setter, so the radio button keeps its
     * layout state until the property is assigned. Assigning only updates the button and fires no
     * callback.
     */
    var isCurrentTimeSlot = false
        set(value) {
            field = value
            binding.radioButton.isChecked = value
        }
}
