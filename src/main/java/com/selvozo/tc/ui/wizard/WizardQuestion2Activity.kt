/*
 * Shows the challenge and answer passed in the intent extras for confirmation, along with fixed
 * translated labels. The action button is handled by Question2ClickListener. Each resume hides the
 * loader and shows the action button again.
 */
package com.selvozo.tc.ui.wizard

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.handlers.ActivityInjector
import app.settings3.SessionRequestUseCase
import app.ui.binding.ConfirmBaseBinding
import com.selvozo.tc.R
import kotlin.LazyThreadSafetyMode
import app.settings.temperature.gone
import app.settings.temperature.visible
import app.wizard.coroutines.Question2ClickListener

class WizardQuestion2Activity : ActivityInjector(R.string.header_confirm_security_code, 7) {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ConfirmBaseBinding>(layoutInflater, R.layout.wizard_security_question2, null, false)
    }

    /**
     * Filled by inject(), which the init block registers to run once a context is available.
     */
    lateinit var questionUseCase: SessionRequestUseCase

    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.mThirdLabel.setText(
            getTranslatedString(R.string.please_wait)
        )

        binding.mFourthLabel.setText(
            getTranslatedString(R.string.ok)
        )

        // A missing extra gives null, which the label shows as empty text.
        binding.mSecondLabel.setText(intent.getStringExtra("com.selvozo.intent.extra.challenge"))

        binding.mFirstLabel.setText(intent.getStringExtra("com.selvozo.intent.extra.answer"))

        // The next button is the code's (Question2ClickListener kind 0): the question and answer are saved.
        binding.mActionButton.setOnClickListener(Question2ClickListener(0, this))
    }

    /**
     * Activity life cycle override
     */
    override fun onResume() {
        // The loader is reset on each resume, so the button is usable again when the user returns
        // to this screen.
        val binding = binding

        super.onResume()

        binding.mLoader.gone()
        binding.mActionButton.visible()
    }
}
