/*
 * Lists the timers of one plug. onResume shows the loader, clears the rows and either renders
 * timers already held or starts loading them through the view model's repository, with
 * PlugObserver watching the result. loadTimers swaps the loader for the list and adds one row per
 * timer. A child returning RESULT_OK replaces the list and sets changed; changed survives
 * recreation through the saved state and makes Back ask before leaving.
 */
package com.selvozo.ui.settings.evdavo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.selvozo.models.SmartplugTimer
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import databinding.SmartplugSettingsBinding
import com.selvozo.common.hide
import extensions.scopeOf
import com.selvozo.common.show
import kotlinx.coroutines.launch
import listeners.AddAdminClickListener
import listeners.CaseClickListener
import logging.Logger
import plugs.DiscardClickListener
import plugs.TimerRowBuilder
import app.consent2.TitledActivity
import results.PlugObserver

/**
 * Smart plug settings activity.
 */
class SmartplugSettingsActivity : TitledActivity(R.string.timers) {

    val viewModel by viewModels<EvdaVoViewModel>()

    val binding: SmartplugSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        SmartplugSettingsBinding.inflate(layoutInflater)
    }

    /** Timers of the plug, once loaded. */
    var timers: List<SmartplugTimer>? = null

    /**
     * Saved and restored under "changed"; true makes onBackPressed ask before discarding.
     */
    var changed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.doneButton.setOnClickListener(AddAdminClickListener(this, 18))

        binding.addButton.setOnClickListener(CaseClickListener(this, 15))
    }

    override fun onResume() {
        super.onResume()

        // Rows are cleared on each resume, so rendering again never duplicates rows.
        show(binding.plugLoader)
        hide(binding.scroll)
        binding.timerRows.clearRows()

        val serial = intent.getStringExtra("com.selvozo.intent.extra.plug_serial")
        if (serial == null) {
            finish()
            return
        }

        val times = timers
        // onActivityResult runs before onResume, so a list returned by a child is shown here
        // without reloading from the repository.
        if (times != null) {
            // Already loaded
            loadTimers(serial)
            return
        }

        // Load plug timers
        val result = MutableLiveData<Any?>()
        scopeOf(viewModel).launch {
            viewModel.repository.loadPlugTimers(result, serial)
        }

        result.observe(
            this,
            PlugObserver(
                binding,
                this,
                serial,
                1
            )
        )
    }

    fun loadTimers(serial: String) {

        hide(binding.plugLoader)
        show(binding.scroll)

        val t = timers
        if (t != null) {
            // Every row gets the same JSON of the whole list plus its own index; a null
            // serialization falls back to "[]".
            val json = Json.serialize(t) ?: "[]"
            // Render timer rows
            t.forEachIndexed { index, timer ->
                binding.timerRows.addRow(TimerRowBuilder(this, serial, timer, index, json))
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the flag saved under "changed" so the discard prompt still appears after
        // recreation.
        changed = savedInstanceState.getBoolean("changed")
        Logger.instance.log("onRestoreInstanceState changed=$changed")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.instance.log("onSaveInstanceState changed=$changed")
        super.onSaveInstanceState(outState)
        outState.putBoolean("changed", changed)
    }

    override fun onBackPressed() {
        // OK in the dialog goes to DiscardClickListener; Cancel just closes the dialog and stays
        // on this screen.
        if (changed) {

            val message = translationService.translate(R.string.discard_unsaved_changes)
            val ok = translationService.translate(android.R.string.ok)
            val cancel = translationService.translate(android.R.string.cancel)

            AlertDialog.Builder(this)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(message)
                .setPositiveButton(ok, DiscardClickListener(this))
                .setNegativeButton(cancel, null)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child result of RESULT_OK replaces the list.
        if (resultCode == Activity.RESULT_OK) {
            // Missing data or extra falls back to "[]".
            val json = data?.getStringExtra("com,sector.intent.extra.timers_json") ?: "[]"
            // If parsing yields null, the next onResume loads the timers from the repository
            // again.
            timers = Json.deserializeList(json, SmartplugTimer::class.java)
            changed = true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
