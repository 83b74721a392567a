/*
 * Lets the user pick an installation time slot from a list fetched on each resume. The screen also
 * shows a support phone number that can be dialled, and a confirm button. onCreate wires the dial
 * and confirm listeners and hides both loaders. onResume then shows the dates loader, fetches the
 * slots, and displays either an error, a no-slots notice, or the list of tagged slot items.
 */
package com.selvozo.ui.scheduled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import com.selvozo.databinding.ScheduledChangeDateBinding
import account.home.ui.ConfirmClickListener
import items.DialItem
import items.TimeSlotItem
import com.selvozo.common.hide
import com.selvozo.common.show

class ScheduledChangeDate : BaseActivity(R.string.installation_date_title) {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: ScheduledChangeDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_date, null, false)
        setContentView(binding.root)

        // The same number is shown here and used in the tel: URI of the dial intent.
        binding.phoneText.text = callInfo().phoneNumber()

        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callInfo().phoneNumber(), null))
        // The dial listener is attached only if some activity can handle ACTION_DIAL; on a device
        // with no dialer app the button gets no listener.
        if (packageManager.queryIntentActivities(dialIntent, 0).size > 0) {
            binding.dialButton.setOnClickListener(DialItem(this, dialIntent))
        }

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this, 8))
        // Both loaders start hidden; onResume shows the dates loader when it begins fetching.
        binding.datesLoader.hide()
        binding.saveLoader.hide()
    }

    override fun onResume() {
        super.onResume()
        // Hides the previous result before each fetch, so old slots are not shown while new ones
        // load.
        binding.noSlots.hide()
        binding.datesLoader.show()
        binding.list.hide()
        lifecycleScope.launchWhenStarted {
            val response = directionsRepository().getTimeSlots()
            binding.datesLoader.hide()
            if (response.hasError) {
                showError(response)
            } else {
                // An empty, error-free response shows only the no-slots notice; the list stays
                // hidden and the confirm button is not shown on this path.
                if (response.isEmpty()) {
                    binding.noSlots.show()
                } else {
                    binding.confirmButton.show()
                    binding.list.run {
                        clear()
                        binding.list.show()
                        response.forEachIndexed { index, timeSlot ->
                            addItem(TimeSlotItem(this@ScheduledChangeDate, timeSlot).also {
                                // Tags each item by its position; for example, the third slot gets
                                // the tag slot2.
                                it.setTag("slot$index")
                            })
                        }
                    }
                }
            }
        }
    }
}
