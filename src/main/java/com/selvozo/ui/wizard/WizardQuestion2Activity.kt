/*
 * Shows a security challenge and its answer, both read from string extras of the launching intent,
 * beside two labels filled from string resources. The next button only finishes the screen. Each
 * time the screen resumes, the loader is hidden and the next button is activated.
 */
package com.selvozo.ui.wizard

import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.WizardSecurityQuestion2Binding
import extensions.activate
import app.settings.temperature.gone
import kotlin.LazyThreadSafetyMode

class WizardQuestion2Activity : BaseActivity(R.string.security_question) {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        WizardSecurityQuestion2Binding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        // The binding is inflated before the base class is set up.
        binding.apply {
            super.onCreate(bundle)
            setContentView(binding.root)
            inactAlarmText.text = localizedString(R.string.we_say)
            selectedAlarmText.text = localizedString(R.string.you_say)

            // Get challenge message from intent.
            challengeRow.text = intent.getStringExtra("com.selvozo.intent.extra.challenge")

            // Get challenge answer from intent.
            msgRowAnswer.text = intent.getStringExtra("com.selvozo.intent.extra.answer")

            // Finishing returns to the screen that started this one, and no result is set.
            nextButton.setOnClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // This runs on every resume, not only the first one.
            securityQuestionLoader.gone()
            nextButton.activate()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
