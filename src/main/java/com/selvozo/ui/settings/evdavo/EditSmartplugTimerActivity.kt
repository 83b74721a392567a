/*
 * Edits one timer of a smart plug, or adds a new one. onCreate fills the pickers, reads three
 * colors and attaches listeners. onResume runs its body once per instance: it needs a plug serial
 * and a timers JSON extra in the intent, parses the list, and when a timer index is given fills
 * the on/off buttons, pickers and day toggles from that timer and shows the delete button.
 * checkTimerLimit counts the other timers in the list that match a day and unchecks the toggle
 * with a toast when that count exceeds three. It does nothing while ready is false, which holds
 * only while onResume is filling the form.
 */
package com.selvozo.ui.settings.evdavo

import android.os.Bundle
import android.widget.Toast
import android.widget.ToggleButton
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.consent2.TitledActivity as BaseActivity
import checks.FridayListener
import com.selvozo.models.SmartplugTimer
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import databinding.EditSmartplugTimerBinding
import com.selvozo.common.show
import listeners.CaseClickListener
import listeners.IndexedClickListener
import logging.Logger
import plugs.HourListener
import plugs.MinuteListener
import plugs.MondayListener
import plugs.RepeatListener
import plugs.SaturdayListener
import plugs.ThursdayListener
import plugs.TuesdayListener
import plugs.WednesdayListener
import toggles.SundayListener

/**
 * Edit/add a smart plug timer.
 */
class EditSmartplugTimerActivity : BaseActivity(R.string.timer) {

    /**
     * Created on first access without locking, so it must only be read on the main thread, as
     * every use here is.
     */
    val binding: EditSmartplugTimerBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditSmartplugTimerBinding.inflate(layoutInflater)
    }

    /** Timers of the plug, read from the intent. */
    var timers: List<SmartplugTimer>? = null

    /** Unchecks the day and warns when more than three timers match [predicate]. */
    fun checkTimerLimit(
        button: ToggleButton,
        @StringRes day: Int,
        predicate: (SmartplugTimer) -> Boolean
    ) {

        // While onResume applies saved values (ready is false), this returns before any count or
        // reset, so loaded toggles stay as stored.
        if (!ready) {
            return
        }

        // Checked days get white text, unchecked ones the normal text color, and the row
        // background is reset to white.
        button.setTextColor(if (button.isChecked) whiteColor else textColor)
        binding.daysRow.setBackgroundColor(whiteColor)

        // A null list counts as empty, so the count is 0 and no warning is shown. The edited
        // timer itself is left out.
        val index = intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1)
        val timers = timers ?: emptyList()
        // Example: editing index 2 of five timers that all match drops index 2, so count is 4 and
        // the day is unchecked; with index -1 (a new timer) no entry is left out.
        val count = timers.filterIndexed { i, _ -> i != index }.count { predicate(it) }

        Logger.instance.log("Count $count")

        // Counts of 0 to 3 pass, so at most three other timers can share the day with this one.
        if (count > 3) {
            setToggleState(button, false)
            Toast.makeText(
                this,
                getLocalizedString(R.string.smartplug_max_number_of_timer_events_reached_for) +
                    " " + translationService.translate(day),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /** Set a day's toggle and its text color. */
    fun setToggleState(toggle: ToggleButton, value: Boolean) {
        // The color follows the value, so a toggle changed here never shows stale text color.
        toggle.isChecked = value
        toggle.setTextColor(if (value) whiteColor else textColor)
    }

    /** Did on resume finish loading? */
    var ready = true

    /**
     * Set at the end of onResume so a later resume, for example after a dialog or app switch,
     * keeps the user's edits instead of reloading the timer.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy property first inflates the layout before super.onCreate runs.
        val binding = binding
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.hourPicker.minValue = 0
        binding.hourPicker.maxValue = 23
        binding.hourPicker.displayedValues = hourOptions

        binding.minutePicker.minValue = 0
        // The picker value is an index 0 to 3 into minuteOptions, not a minute count: index 2
        // means "30".
        binding.minutePicker.maxValue = 3
        binding.minutePicker.displayedValues = minuteOptions

        binding.saveButton.setOnClickListener(IndexedClickListener(this, 11))
        binding.deleteButton.setOnClickListener(CaseClickListener(this, 14))

        // These must be set before setToggleState or checkTimerLimit run, since until here every
        // color is 0.
        errorColor = ContextCompat.getColor(this, R.color.light_red)
        whiteColor = ContextCompat.getColor(this, android.R.color.white)
        textColor = ContextCompat.getColor(this, R.color.textColor)

        binding.repeatSwitch.setOnCheckedChangeListener(RepeatListener(binding, this))

        binding.mon.setOnCheckedChangeListener(MondayListener(this, binding))
        binding.tue.setOnCheckedChangeListener(TuesdayListener(this, binding))
        binding.wed.setOnCheckedChangeListener(WednesdayListener(this, binding))
        binding.thu.setOnCheckedChangeListener(ThursdayListener(this, binding))
        binding.fri.setOnCheckedChangeListener(FridayListener(this, binding, 2))
        binding.sat.setOnCheckedChangeListener(SaturdayListener(this, binding))
        binding.sun.setOnCheckedChangeListener(SundayListener(this, binding, 1))

        binding.hourPicker.setOnValueChangedListener(HourListener(binding))

        binding.minutePicker.setOnValueChangedListener(MinuteListener(binding))
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return

        // orEmpty turns a missing extra into "", so a null and an empty serial both close the
        // screen.
        val serial = intent.getStringExtra("com.selvozo.intent.extra.plug_serial").orEmpty()
        if (serial.isEmpty()) {
            finish()
            return
        }

        // Same key that SmartplugSettingsActivity reads back in onActivityResult.
        val json = intent.getStringExtra("com,sector.intent.extra.timers_json")
        if (json.isNullOrBlank()) {
            finish()
            return
        }

        // Blocks checkTimerLimit while the toggles below are set from stored data.
        ready = false
        // The !! throws if the JSON cannot be turned into a list.
        timers = Json.deserializeList(json, SmartplugTimer::class.java)!!.toList()

        // Anything to load?
        val index = intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1)
        if (index > -1) {
            // The index must lie within the parsed list, otherwise this throws.
            val t = timers!![index]
            binding.onButton.isChecked = t.on
            binding.offButton.isChecked = !t.on

            binding.hourPicker.value = t.hour

            // Example: minute 30 becomes "30", found at index 2; minute 0 becomes "00", index 0.
            binding.minutePicker.value = minuteOptions.indexOf("${t.minute}".padStart(2, '0'))
            setToggleState(binding.mon, t.monday)
            setToggleState(binding.tue, t.tuesday)
            setToggleState(binding.wed, t.wednesday)
            setToggleState(binding.thu, t.thursday)
            setToggleState(binding.fri, t.friday)
            setToggleState(binding.sat, t.saturday)
            setToggleState(binding.sun, t.sunday)

            show(binding.deleteButton)
        } else {
            // A new timer starts as an "on" event.
            binding.onButton.isChecked = true // Default
        }

        loaded = true
        ready = true
    }

    companion object {

        /** An array containing all hours 00-23. */
        val hourOptions: Array<String> = (0..23).map { "$it".padStart(2, '0') }.toTypedArray()

        /** An array containing the minute options 00, 15, 30 and 45. */
        val minuteOptions = arrayOf("00", "15", "30", "45")
    }

    var whiteColor: Int = 0
    var errorColor = 0
    var textColor = 0
}
