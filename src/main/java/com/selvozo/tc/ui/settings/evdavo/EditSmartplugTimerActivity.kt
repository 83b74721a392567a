/*
 * Lets the user create, edit or delete one timer in a smart plug's timer list and hands the whole
 * list back to the caller as JSON. The list arrives as JSON with an optional index. onResume
 * parses it once and fills the form from the indexed timer, or sets a new timer to on. While it
 * fills the form, `ready` stays false so the change listeners do nothing. Each day toggle is
 * checked against the other timers by validateDayLimit. Done (saveChanges) and Delete both change
 * the list in place, set RESULT_OK with the serialized list and finish.
 */
package com.selvozo.tc.ui.settings.evdavo

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.widget.ToggleButton
import app.consent2.TitledActivity
import com.selvozo.models.evdavo.SmartPlugTimerDto
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import com.squareup.moshi.Types
import com.selvozo.databinding.SettingsSmartplugTimerEditBinding
import app.settings.temperature.visible
import logging.Logger
import java.io.IOException

class EditSmartplugTimerActivity : TitledActivity(titleResId = R.string.title_edit_timers) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsSmartplugTimerEditBinding.inflate(layoutInflater) }

    /**
     * Whole parsed timer list, null before onResume parses it or when parsing fails; saveChanges
     * and the delete button change it in place and return all of it.
     */
    private var timers: MutableList<SmartPlugTimerDto>? = null
    /**
     * False while onResume sets the form in code, so the change listeners fired by those
     * assignments skip the recoloring and the day limit check.
     */
    private var ready = true

    /**
     * Set after the first fill so later onResume calls, for example after returning from the
     * background, do not parse the list again and overwrite the user's edits.
     */
    private var loaded = false

    private var accentColor = 0
    /**
     * Day text colors: selected when a toggle is checked, unselected otherwise; they are read in
     * onCreate before any listener is registered.
     */
    private var selectedColor = 0
    private var unselectedColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The hour picker's value equals the hour itself, 0 to 23.
        binding.hourPicker.minValue = 0
        binding.hourPicker.maxValue = 23
        binding.hourPicker.displayedValues = hourOptions
        // The minute picker's value is an index into minuteOptions, not a minute count: value 2
        // shows "30".
        binding.minPicker.minValue = 0
        binding.minPicker.maxValue = 3
        binding.minPicker.displayedValues = minuteOptions
        binding.doneButton.setOnClickListener { saveChanges() }
        binding.deleteButton.setOnClickListener {
            // Removes the entry at the passed index; onResume makes this button visible only when
            // an index was passed.
            timers?.removeAt(intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1))
            val rv = Intent()
            // The whole remaining list is serialized, not just the removed entry, under the key
            // the caller reads back.
            rv.putExtra("com,sector.intent.extra.timers_json", MoshiExtensions.moshi.adapter(List::class.java).toJson(timers))
            setResult(RESULT_OK, rv)
            finish()
        }
        accentColor = getColor(R.color.sysred)
        selectedColor = getColor(android.R.color.white)
        unselectedColor = getColor(R.color.unselected_dav_day)
        // Outside the initial fill, any on/off change repaints the toggle's background in the
        // selected color.
        binding.onOff.setOnCheckedChangeListener { _, _ ->
            if (ready) {
                binding.onOff.setBackgroundColor(selectedColor)
            }
        }
        // Each day toggle runs the shared limit check with a selector for its own
        // SmartPlugTimerDto field.
        binding.mon.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.mon, R.string.monday) { it.monday }
        }
        binding.tue.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.tue, R.string.tuesday) { it.tuesday }
        }
        binding.wed.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.wed, R.string.wednesday) { it.wednesday }
        }
        binding.thu.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.thu, R.string.thursday) { it.thursday }
        }
        binding.fri.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.fri, R.string.friday) { it.friday }
        }
        binding.sat.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.sat, R.string.saturday) { it.saturday }
        }
        binding.sun.setOnCheckedChangeListener { _, _ ->
            validateDayLimit(binding.sun, R.string.sunday) { it.sunday }
        }
        // Any change to either picker repaints the time selector background white.
        binding.hourPicker.setOnValueChangedListener { picker, _, _ -> binding.timeSelector.setBackgroundColor(picker.context.getColor(android.R.color.white)) }
        binding.minPicker.setOnValueChangedListener { picker, _, _ -> binding.timeSelector.setBackgroundColor(picker.context.getColor(android.R.color.white)) }
    }

    private fun saveChanges() {
        // The form goes into the edited timer, or into a new one appended when no index was sent.
        val index = intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1)
        // An index above -1 edits that entry in place. Otherwise a new DTO is appended, and when
        // timers is null the new DTO is filled but stored nowhere.
        val timer = if (index > -1) timers?.get(index) else SmartPlugTimerDto().also { timers?.add(it) }
        timer?.apply {
            on = binding.on.isChecked
            hour = binding.hourPicker.value
            // Turns the picker index back into minutes, e.g. value 3 gives "45", then 45.
            minute = minuteOptions[binding.minPicker.value].toInt()
            monday = binding.mon.isChecked
            tuesday = binding.tue.isChecked
            wednesday = binding.wed.isChecked
            thursday = binding.thu.isChecked
            friday = binding.fri.isChecked
            saturday = binding.sat.isChecked
            sunday = binding.sun.isChecked
        }
        val rv = Intent()
        // Returns the full list, not just the edited timer, as JSON.
        rv.putExtra("com,sector.intent.extra.timers_json", MoshiExtensions.moshi.adapter(List::class.java).toJson(timers))
        setResult(RESULT_OK, rv)
        finish()
    }

    // A weekday may be used by at most four timers; reverts the toggle when the limit is reached.
    private fun validateDayLimit(
        toggle: ToggleButton,
        labelResId: Int,
        getMatchingValue: (SmartPlugTimerDto) -> Boolean,
    ) {
        // Ignores changes made in code while onResume fills the form.
        if (!ready) return
        toggle.setTextColor(if (toggle.isChecked) selectedColor else unselectedColor)
        binding.days.setBackgroundColor(selectedColor)
        // Counts timers in the loaded list that already use this day, leaving out the edited timer
        // itself. A null list counts as zero. With four or more matches the toggle always ends
        // unchecked, whether the tap checked or unchecked it.
        val index = intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1)
        val c = (timers ?: arrayListOf()).filterIndexed { i, _ -> i != index }.count { getMatchingValue.invoke(it) }
        Logger.log("Count $c")
        // For example, when editing index 2 while timers 0, 1, 3 and 4 all use Monday, c is 4, so
        // Monday cannot be switched on for this timer.
        if (c >= 4) {
            setToggleState(toggle, false)
            val msg = StringBuilder()
            msg.append(getTranslatedString(R.string.bad_timer_configuration))
            msg.append(" ")
            msg.append(getTranslatedString(labelResId))
            Toast.makeText(this, msg.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Keeps a toggle's checked state and its text color in step; both the form fill and the limit
     * revert use it.
     */
    private fun setToggleState(toggle: ToggleButton, enabled: Boolean) {
        toggle.isChecked = enabled
        toggle.setTextColor(if (enabled) selectedColor else unselectedColor)
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return
        val serial = intent.getStringExtra("com.selvozo.intent.extra.plug_serial") ?: ""
        // A missing serial ends the screen without setting a result.
        if (serial.isEmpty()) {
            finish()
            return
        }
        // A missing JSON extra becomes "[]", an empty list; only an extra that is present but
        // blank ends the screen.
        val timersJson = intent.getStringExtra("com,sector.intent.extra.timers_json") ?: "[]"
        if (timersJson.isBlank()) {
            finish()
            return
        }
        // Turns the listeners off before any form field is set in code.
        ready = false
        val parsed: List<SmartPlugTimerDto>? = try {
            val typeToken = Types.newParameterizedType(List::class.java, SmartPlugTimerDto::class.java)
            MoshiExtensions.moshi.adapter<List<SmartPlugTimerDto>>(typeToken).fromJson(timersJson)
        } catch (e: IOException) {
            Logger.logError(e, "Error deserializing JSON to List<${SmartPlugTimerDto::class.java}>")
            null
        }
        timers = parsed?.toMutableList()
        val index = intent.getIntExtra("com.selvozo.intent.extra.timer_index", -1)
        if (index > -1) {
            // Editing needs a parsed list that holds this index.
            val timer = timers!![index]
            binding.let {
                it.on.isChecked = timer.on
                it.off.isChecked = !timer.on
                it.hourPicker.value = timer.hour
                // Maps the stored minute back to a picker index: 15 gives "15", which is index 1.
                it.minPicker.value = minuteOptions.indexOf(timer.minute.toString().padStart(2, '0'))
                setToggleState(it.mon, timer.monday)
                setToggleState(it.tue, timer.tuesday)
                setToggleState(it.wed, timer.wednesday)
                setToggleState(it.thu, timer.thursday)
                setToggleState(it.fri, timer.friday)
                setToggleState(it.sat, timer.saturday)
                setToggleState(it.sun, timer.sunday)
                it.deleteButton.visible()
            }
        } else {
            // A new timer starts switched on.
            binding.on.isChecked = true
        }
        // Marks the form as loaded before turning the listeners back on, so no later resume
        // refills it.
        loaded = true
        ready = true
    }

    companion object {
        /**
         * Labels "00" to "23", matched to picker values 0 to 23.
         */
        val hourOptions: Array<String> = (0..23).map { it.toString().padStart(2, '0') }.toTypedArray()
        /**
         * Quarter-hour steps; the picker's value is an index into this array.
         */
        val minuteOptions: Array<String> = arrayOf("00", "15", "30", "45")
    }
}
