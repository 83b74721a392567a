/*
 * Lets the user choose a new installation time slot, with a call to customer service as the
 * fallback. onCreate shows the service number, wires the number area to the phone dialer and the
 * action button to the booking listener. Each resume loads the slots through
 * getInstallationTimeSlotsUseCase and shows either the no-slots footer or the list of TimeSlotItem
 * rows.
 */
package com.selvozo.tc.ui.scheduled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.handlers.ActivityInjector
import com.selvozo.tc.R
import app.ui.binding.ListScreenBindingBase2
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.consent2.InjectableActivityListener
import app.humidity.UploadResultCallback
import result.Result
import scheduling.SaveTimeSlotUseCase
import app.scheduled.views.TimeSlotItem
import app.wizard.coroutines.StartClickListener

class ScheduledChangeDate:
    ActivityInjector(R.string.scheduled_change_date_injected_activity, 17) {
    lateinit var getInstallationTimeSlotsUseCase: UploadResultCallback
    lateinit var saveTimeSlotUseCase: SaveTimeSlotUseCase
    lateinit var binding: ListScreenBindingBase2

    init {
        injected = false
        addOnContextAvailableListener(InjectableActivityListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_date, null, false)

        setContentView(binding.root)
        binding.subtitleText.text =
            login.customerServiceNumber
        binding.titleText.text =
            getTranslatedString(R.string.mini_apps_constant_action)
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", login.customerServiceNumber, null))
        // The dial listener is attached only when some installed activity can handle ACTION_DIAL;
        // otherwise tapping the container does nothing.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) binding.buttonContainer.setOnClickListener {
            startActivity(
                intent
            )
        }
        // The confirm books the slot marked in the list (StartClickListener kind 2, the code's confirm).
        binding.actionButton.setOnClickListener(StartClickListener(2, this))
        // Both loaders start hidden; onResume shows the main one while the slots load.
        binding.loader.setGone()
        binding.secondLoader.setGone()
    }

    override fun onResume() {
        super.onResume()
        val binding = binding
        // Footer and list are hidden first so that after loading at most one of them is shown; on
        // failure both stay hidden.
        binding.footerLayout.setGone()
        binding.loader.setVisible()
        binding.itemList.setGone()

        lifecycleScope.launchWhenStarted {
            when (val result = getInstallationTimeSlotsUseCase()) {
                is Result.Success -> {
                    val currentTimeSlots = result.value
                    val binding = this@ScheduledChangeDate.binding

                    // Show appropriate screen frame based on result.
                    if (currentTimeSlots.isEmpty()) {
                        // Show the no-slots frame.
                        binding.footerLayout.setVisible()
                    } else {
                        // Show list screen frame and setup confirm button.
                        binding.actionButton.setVisible()
                        // Cleared before refilling so a repeated resume does not append a second
                        // copy of the slots.
                        binding.itemList.clear()
                        binding.itemList.setVisible()
                        // Each item is tagged by its position, so three slots get the tags slot0,
                        // slot1 and slot2.
                        currentTimeSlots.forEachIndexed { i, timeSlot ->
                            val item = TimeSlotItem(
                                this@ScheduledChangeDate, timeSlot
                            )
                            item.tag = "slot$i"
                            binding.itemList.addItem(item)
                        }
                    }
                }
                is Result.Failure -> showApiError(result.error)
            }
            // Hidden after success and failure alike, using the binding captured before the
            // coroutine started.
            binding.loader.setGone()
        }
    }
}
