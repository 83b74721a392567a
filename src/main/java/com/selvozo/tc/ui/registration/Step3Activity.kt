/*
 * Shows the registration form, prefilled from the email and name extras. The terms view goes to
 * NavigationClickListener(1, …) and the next button to FormClickListener(3, …). Each resume hides
 * registerLoader and shows nextButton.
 */
package com.selvozo.tc.ui.registration

import android.os.Bundle
import app.consent2.TitledActivity
import com.selvozo.tc.R
import app.ui.binding.AbstractRegisterFormBinding
import app.ui.listeners.FormClickListener
import app.ui.listeners.NavigationClickListener
import viewutils.ViewUtils

class Step3Activity : TitledActivity(R.string.registration_step1_title) {

  lateinit var binding: AbstractRegisterFormBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AbstractRegisterFormBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // A missing extra becomes empty text. Because the fields are set only in onCreate, later
    // resumes do not overwrite what the user typed.
    binding.emailInput.setText(intent.getStringExtra("com.selvozo.intent.extra.email") ?: "")
    binding.helloView.setText(intent.getStringExtra("com.selvozo.intent.extra.name") ?: "")
    binding.termsView.setOnClickListener(NavigationClickListener(1, this))
    binding.nextButton.setOnClickListener(FormClickListener(3, this))
  }

  override fun onResume() {
    binding.run {
      super.onResume()
      // Repeated on every resume, so returning here restores the next button in place of the
      // loader.
      ViewUtils.setGone(registerLoader)
      ViewUtils.setVisible(nextButton)
    }
  }
}
