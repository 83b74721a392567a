/*
 * Lists the timers of one smart plug, named by the serial extra, and opens
 * EditSmartplugTimerActivity to add or edit one. onResume rebuilds the list on every resume. When
 * no timers are held it loads them through the view model; otherwise it redraws from the held
 * list. The editor returns the whole list as JSON, which onActivityResult parses into `timers`
 * while setting `changed`, so the next onResume draws the edited list. Back navigation asks for
 * confirmation while `changed` is set. Only that flag is saved with the instance state.
 */
package com.selvozo.tc.ui.settings.evdavo

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.evdavo.SmartPlugTimerDto
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import com.squareup.moshi.Types
import app.handlers.ActivityInjector
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseWeekdaysBinding
import app.ui.binding.ScrollableListBinding
import app.settings.temperature.gone
import app.settings.temperature.visible
import kotlinx.coroutines.launch
import logging.Logger
import app.handlers.EvdaVoViewModel as EvdavoViewModel
import app.handlers.StatusTextView
import java.io.IOException

@AndroidEntryPoint
class SmartplugSettingsActivity : ActivityInjector(R.string.title_smartplug_timers, 0) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<ScrollableListBinding>(layoutInflater, R.layout.settings_smartplug, null, false) }
    private val viewModel: EvdavoViewModel by viewModels()

    /**
     * The timers on screen. Null means not loaded yet, or the last parse failed, and makes
     * onResume fetch them from the view model.
     */
    private var timers: List<SmartPlugTimerDto>? = null
    /**
     * Set by any OK result from the editor, kept across recreation, and shows the discard dialog
     * on back.
     */
    private var changed = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than OK leave the held list unchanged; an OK result with no JSON gives an
        // empty list.
        if (resultCode == RESULT_OK) {
            val timersJson = data?.getStringExtra("com,sector.intent.extra.timers_json") ?: "[]"
            timers = try {
                val type = Types.newParameterizedType(List::class.java, SmartPlugTimerDto::class.java)
                MoshiExtensions.moshi.adapter<List<SmartPlugTimerDto>>(type).fromJson(timersJson)
            } catch (e: IOException) {
                Logger.logError(e, "Error deserializing JSON to List<${SmartPlugTimerDto::class.java}>")
                // A failed parse leaves timers null, so the next onResume loads the list again
                // from the view model and the edit is lost.
                null
            }
            changed = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tapping the container acts like pressing back.
        binding.container.setOnClickListener { onBackPressed() }
        binding.actionButton.setOnClickListener {
            val json = MoshiExtensions.moshi.adapter(List::class.java).toJson(timers)
            // No index is passed here, so the editor appends a new timer to the list it receives.
            startActivityForResult(
                Intent(this, EditSmartplugTimerActivity::class.java)
                    .putExtra("com,sector.intent.extra.timers_json", json)
                    .putExtra("com.selvozo.intent.extra.plug_serial", intent.getStringExtra("com.selvozo.intent.extra.plug_serial")),
                REQUEST_CODE
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.log("onSaveInstanceState changed=$changed")
        super.onSaveInstanceState(outState)
        // Only the flag is saved; the timers are loaded again after recreation.
        outState.putBoolean("changed", changed)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        changed = savedInstanceState.getBoolean("changed")
        Logger.log("onRestoreInstanceState changed=$changed")
    }

    override fun onBackPressed() {
        if (changed) {
            val strings = translationService
            val message = strings.getStringById(R.string.not_saved)
            val ok = strings.getStringById(android.R.string.ok)
            val cancel = strings.getStringById(android.R.string.cancel)
            AlertDialog.Builder(this)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(message)
                .setPositiveButton(ok) { _, _ -> super.onBackPressed() }
                .setNegativeButton(cancel, null)
                .show()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Shows the loader and clears the items before rebuilding, so repeated resumes do not
        // duplicate entries.
        binding.loader.visible()
        binding.scrollView.gone()
        binding.itemList.clear()
        when (val serial = intent.getStringExtra("com.selvozo.intent.extra.plug_serial")) {
            // Without a serial the screen closes.
            null -> finish()
            else -> {
                // A held list, for example one just returned by the editor, is drawn without
                // fetching.
                if (timers != null) populateTimers(serial)
                else {
                    val model = viewModel
                    val loadedTimers = MutableLiveData<List<SmartPlugTimerDto>?>()
                    // Any result other than Success becomes null, which leaves timers null and
                    // draws no items.
                    model.getSmartPlugTimers(serial).observe(this) { loadedTimers.value = (it as? result.Result.Success)?.value }
                    loadedTimers.observe(this@SmartplugSettingsActivity) {
                        timers = it
                        binding.apply {
                            loader.gone()
                            scrollView.visible()
                        }
                        populateTimers(serial)
                    }
                }
            }
        }
    }

    private fun populateTimers(plugSerial: String) {
        binding.loader.gone()
        binding.scrollView.visible()
        timers?.let { list ->
            val json = MoshiExtensions.moshi.adapter(List::class.java).toJson(list)
            list.forEachIndexed { index, timer ->
                StatusTextView(this).apply {
                    DataBindingUtil.inflate<BaseWeekdaysBinding>(LayoutInflater.from(this@SmartplugSettingsActivity), R.layout.settings_smartplug_timer_item, this, true).apply {
                        // Zero-padded time, e.g. hour 7 and minute 5 show "07:05".
                        footerLabel.text = String.format("%02d:%02d", timer.hour, timer.minute)
                        headerLabel.text = getTranslatedString(if (timer.on) R.string.enabled else R.string.disabled)
                        // Colors that setTextState uses for days that are off and on.
                        defaultColor = getColor(R.color.unselected_dav_day)
                        selectedColor = getColor(android.R.color.white)
                        setTextState(mondayLabel, timer.monday)
                        setTextState(tuesdayLabel, timer.tuesday)
                        setTextState(wednesdayLabel, timer.wednesday)
                        setTextState(thursdayLabel, timer.thursday)
                        setTextState(fridayLabel, timer.friday)
                        setTextState(saturdayLabel, timer.saturday)
                        setTextState(sundayLabel, timer.sunday)
                    }
                    setOnClickListener {
                        // Passing the index makes the editor update this entry instead of
                        // appending one.
                        startActivityForResult(
                            Intent(this@SmartplugSettingsActivity, EditSmartplugTimerActivity::class.java)
                                .putExtra("com.selvozo.intent.extra.timer_index", index)
                                .putExtra("com,sector.intent.extra.timers_json", json)
                                .putExtra("com.selvozo.intent.extra.plug_serial", plugSerial),
                            REQUEST_CODE
                        )
                    }
                }.also { binding.itemList.addItem(it) }
            }
        }
    }

    companion object {
        /**
         * Both launches use this code, and onActivityResult does not check requestCode.
         */
        private val REQUEST_CODE = 0
    }
}
