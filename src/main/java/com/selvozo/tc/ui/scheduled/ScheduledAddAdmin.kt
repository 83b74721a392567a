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
        binding.customButton.setOnClickListener {
          val string=  intent.getStringExtra("com.selvozo.intent.extra.first_name")
          binding.emailInput.setText(string)

          val string2=  intent.getStringExtra("com.selvozo.intent.extra.last_name")
          binding.passwordInput.setText(string2)
          val phone=  intent.getStringExtra("com.selvozo.intent.extra.phone")
          binding.confirmPasswordInput.setText(phone)
          finish()
        }
    }

    override fun onResume() {
        val binding = binding
        super.onResume()
        // The fields are refilled from the launching intent on every resume. A missing extra
        // becomes an empty string, so a stale value in a field is overwritten.
        binding.emailInput.setText(intent.getStringExtra("com.selvozo.intent.extra.first_name") ?: "")
        binding.passwordInput.setText(intent.getStringExtra("com.selvozo.intent.extra.last_name") ?: "")
        binding.confirmPasswordInput.setText(intent.getStringExtra("com.selvozo.intent.extra.phone") ?: "")
    }

}
