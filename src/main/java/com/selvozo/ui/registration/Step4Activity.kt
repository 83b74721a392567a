/*
 * Final registration screen: it shows a localized message about the missing confirmation email,
 * followed by the customer service text from the intent, and wires the continue link.
 */
package com.selvozo.ui.registration

import android.os.Bundle
import misc.postToMainLooper
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import com.selvozo.sectoralarm.R
import databinding.RegistrationStep4Binding
import listeners.ContinueClickListener

class Step4Activity : BaseBindingFragmentActivity() {

    lateinit var binding: RegistrationStep4Binding

    /**
     * super is not called, so back does not perform the default finish; only postToMainLooper
     * runs.
     */
    override fun onBackPressed() {
        postToMainLooper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStep4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val customerService = intent.getStringExtra("com.selvozo.intent.extra.customer_service") ?: ""
        // Joined with a single space, so an absent customer service extra leaves the message
        // ending in a trailing space.
        val message = "${localizedString(R.string.missing_confirmation_email)} $customerService"
        with(binding) {
            instruction.text = message
            continueLink.setOnClickListener(ContinueClickListener(this@Step4Activity, 9))
        }
    }
}
