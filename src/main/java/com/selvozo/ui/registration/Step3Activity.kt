/*
 * Third registration screen: it fills the email and name fields from intent extras and wires the
 * link and register buttons. Each resume hides the register loader and shows the next button,
 * restoring the idle state after returning to the screen.
 */
package com.selvozo.ui.registration

import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import app.chat.LinkClickListener
import com.selvozo.sectoralarm.R
import databinding.RegistrationStep3Binding
import com.selvozo.common.hide
import com.selvozo.common.show
import handlers.RegisterClickListener

class Step3Activity : BaseActivity(R.string.register_account) {

    lateinit var binding: RegistrationStep3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            // A missing extra shows as an empty string rather than null; the email goes through
            // setText while the name is assigned to text.
            email.setText(intent.getStringExtra("com.selvozo.intent.extra.email") ?: "")
            name.text = intent.getStringExtra("com.selvozo.intent.extra.name") ?: ""
            linkButton.setOnClickListener(LinkClickListener(this@Step3Activity, 8))
            nextButton.setOnClickListener(RegisterClickListener(this@Step3Activity, 7))
        }
    }

    override fun onResume() {
        with(binding) {
            super.onResume()
            registerLoader.hide()
            nextButton.show()
        }
    }
}
