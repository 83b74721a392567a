/*
 * Shows the PIN entry step. The next button goes to ClickHandler(0, …) and the message label to
 * FinishClickListener. Each resume hides codeLoader and shows nextButton again.
 */
package com.selvozo.tc.ui.registration

import android.os.Bundle
import app.consent2.TitledActivity
import com.selvozo.tc.R
import app.ui.binding.PinEntryBinding
import app.registration.ClickHandler
import app.registration.FinishClickListener
import viewutils.ViewUtils

class Step2Activity : TitledActivity(R.string.registration_step1_title) {

  lateinit var binding: PinEntryBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PinEntryBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.nextButton.setOnClickListener(ClickHandler(0, this))
    binding.messageLabel.setOnClickListener(FinishClickListener(this))
  }

  override fun onResume() {
    binding.run {
      super.onResume()
      // Runs on every resume, so coming back to this screen shows the next button instead of the
      // loader.
      ViewUtils.setGone(codeLoader)
      ViewUtils.setVisible(nextButton)
    }
  }
}
