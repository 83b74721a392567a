/*
 * Shows the customer service number on a card with a back button in the header, and opens the
 * phone dialer with that number when the card is tapped.
 */
package com.selvozo.tc.ui.scheduled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.consent2.BaseActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.InfoCardBaseBinding
import app.settings.temperature.visibleIf
import com.selvozo.tc.R

class ScheduledChangeDateCall:
    BaseActivity() {
    lateinit var binding: InfoCardBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_change_date_call, null, false)
        setContentView(binding.root)
        binding.bodyText.text =
            login.customerServiceNumber
        binding.headerText.text =
            getTranslatedString(R.string.mini_apps_constant_action)
        binding.headerIcon.setOnClickListener { onBackPressed() }
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", login.customerServiceNumber, null))
        // The call icon is shown and the card made tappable only when some installed activity
        // handles ACTION_DIAL for that tel: URI.
        val hasPhone = packageManager.queryIntentActivities(intent, 0).size > 0
        binding.bodyIcon.visibleIf(hasPhone)
        if (hasPhone) binding.bodyContainer.setOnClickListener { startActivity(intent) }
    }
}
