package com.selvozo.tc.ui.scheduled

import android.os.Bundle
import app.handlers.ActivityInjector
import app.ui.binding.AbstractFormBinding
import app.settings3.InvitePropertyContactUseCase
import app.consent2.InjectableActivityListener
import app.wizard.coroutines.AdminClickListener
import com.selvozo.R

/**
 * Extras are read under the same keys that ScheduledChangeContact writes them with.
 */
class ScheduledAddAdmin:
    ActivityInjector(R.string.scheduled_add_admin_injected_activity, 15) {
    lateinit var viewModel: InvitePropertyContactUseCase
    lateinit var binding: AbstractFormBinding

    private var fieldsFilled = false

    init {
        injected = false
        addOnContextAvailableListener(InjectableActivityListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldsFilled = savedInstanceState != null
        binding = AbstractFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The done button checks the form and invites the person (AdminClickListener, the code's handler of it).
        binding.continueButton.setOnClickListener(AdminClickListener(3, this))
    }

    override fun onResume() {
        val binding = binding
        super.onResume()
        // The fields are filled from the launching intent on the first resume only. A missing
        // extra leaves its field empty.
        if (!fieldsFilled) {
            binding.emailAddressTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.first_name") ?: "")
            binding.passwordTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.last_name") ?: "")
            binding.repeatPasswordTextView.setText(intent.getStringExtra("com.selvozo.intent.extra.phone") ?: "")
            fieldsFilled = true
        }
    }

}
