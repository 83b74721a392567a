/*
 * Shows the support phone number with a button that leads to changing the date, and a dial button.
 * The dial button is wired only when some app can handle a dial intent for that number.
 */
package com.selvozo.ui.scheduled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import callbacks.DialClickListener
import com.selvozo.sectoralarm.R
import com.selvozo.databinding.ScheduledChangeDateCallBinding
import app.home2.ChangeDateClickListener
import views.setActive

class ScheduledChangeDateCall : BaseBindingFragmentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ScheduledChangeDateCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_date_call, null, false)
        setContentView(binding.root)
        binding.phoneText.text = callInfo().phoneNumber()
        binding.changeDateButton.setOnClickListener(ChangeDateClickListener(this, 12))
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callInfo().phoneNumber(), null))
        // canDial drives both the support arrow's active state and whether the dial button gets a
        // listener, so without a dialer the arrow is inactive and no dial listener is attached.
        val canDial = packageManager.queryIntentActivities(dialIntent, 0).size > 0
        binding.supportArrow.setActive(canDial)
        if (canDial) {
            binding.dialButton.setOnClickListener(DialClickListener(this, dialIntent, 2))
        }
    }
}
