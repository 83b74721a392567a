package com.selvozo.tc.ui.scheduled

import android.os.Bundle
import app.handlers.ActivityInjector
import app.ui.binding.AbstractFormBinding
import app.settings3.InvitePropertyContactUseCase
import app.consent2.InjectableActivityListener

/**
 * Extras are read under the same keys that ScheduledChangeContact writes them with.
 */
class ScheduledAddAdmin:
    ActivityInjector(2132017237, 15) {
    lateinit var viewModel: InvitePropertyContactUseCase
    lateinit var binding: AbstractFormBinding

    init {
        injected = false
        addOnContextAvailableListener(InjectableActivityListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener {
          val string=  intent.getStringExtra("com.selvozo.intent.extra.first_name")
          binding.emailAddressTextView.setText(string)

          val string2=  intent.getStringExtra("com.selvozo.intent.extra.last_name")
          binding.passwordTextView.setText(string2)
          val phone=  intent.getStringExtra("com.selvozo.intent.extra.phone")
          binding.repeatPasswordTextView.setText(phone)
          finish()
        }
    }

    override fun onResume() {
        val binding = binding
        super.onResume()
        // The fields are refilled from the launching intent on every resume. A missing extra
        // becomes an empty string, so a stale value in a field is overwritten.
        binding.emailAddressTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.first_name") ?: "")
        binding.passwordTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.last_name") ?: "")
        binding.repeatPasswordTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.phone") ?: "")
    }

}
