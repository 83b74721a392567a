/*
 * Shows the first registration step and wires its next button to ButtonClickListener with 1. On
 * every resume, after the base onResume, it calls stopDemoModeUseCase.
 */
package com.selvozo.tc.ui.registration

import android.os.Bundle
import app.consent2.ButtonClickListener
import app.consent2.TitledActivity
import com.selvozo.tc.R
import app.ui.binding.SignupStep1BindingBase
import androidx.databinding.DataBindingUtil

class Step1Activity : TitledActivity(R.string.registration_step1_title) {

  lateinit var binding: SignupStep1BindingBase

  // Never assigned, so onResume always fails on it
  lateinit var stopDemoModeUseCase: () -> Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with no parent and without attaching, so the root joins the window only through
    // setContentView.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.registration_step1, null, false)
    setContentView(binding.root)
    binding.nextButton.setOnClickListener(ButtonClickListener(this, 1))
  }

  override fun onResume() {
    binding.run {
      super.onResume()
      // Invoked on every resume, not only the first one.
      stopDemoModeUseCase()
    }
  }
}
