/*
 * Shows the closing thank-you screen: a translated message followed by the customer service text
 * from the intent, and a close button wired to DialogClickListener(3, …). Back is handled by
 * AnalyticsValueProvider instead of the default behaviour.
 */
package com.selvozo.tc.ui.registration

import android.os.Bundle
import app.consent2.BaseActivity
import app.chat.DialogClickListener
import com.selvozo.tc.R
import app.ui.binding.AbstractThankYouBinding
import misc.AnalyticsValueProvider

class Step4Activity : BaseActivity() {

  lateinit var binding: AbstractThankYouBinding

  /**
   * super.onBackPressed is not called, so the default finish on back does not happen here.
   */
  override fun onBackPressed() {
    AnalyticsValueProvider.postToMainLooper(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AbstractThankYouBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val customerService = intent.getStringExtra("com.selvozo.intent.extra.customer_service") ?: ""
    // With no customer service extra, the label is the translated string followed by a single
    // trailing space.
    binding.messageLabel.text = getTranslatedString(R.string.CC101) + " " + customerService
    binding.closeButton.setOnClickListener(DialogClickListener(3, this))
  }
}
