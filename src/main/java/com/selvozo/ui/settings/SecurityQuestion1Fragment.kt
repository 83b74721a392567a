/*
 * First step of setting the security question and answer. On each resume it fetches the codeword
 * status and shows a PIN error, a connection error or the input panel. When a codeword already
 * exists, the two fields show masked hints until either one gains focus; then the normal
 * placeholders are restored. Continue passes the trimmed texts to the second step as navigation
 * arguments.
 */
package com.selvozo.ui.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contacts.getTrimmedText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import app.settings.temperature.gone
import app.settings.temperature.visible
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import com.selvozo.ui.BaseFragment
import lf.SettingsSecurityQuestion1Binding

class SecurityQuestion1Fragment : BaseFragment(R.layout.settings_security_question1) {

    private val binding by viewBinding(SettingsSecurityQuestion1Binding::bind)

    override fun onResume() {
        super.onResume()
        // This is launched on every resume, so the status is fetched again each time the screen
        // comes back. The block suspends while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            val codewordStatus = settingsService.getCodewordStatus()
            binding.apply {
                sQuestion1Loader.gone()
                // An invalid PIN is checked before the general error flag, so a status with both
                // flags set shows the PIN message.
                when {
                    codewordStatus.hasInvalidPin -> showInvalidPin()
                    codewordStatus.hasError -> showConnectionError(codewordStatus)
                    else -> {
                        panel.visible()
                        // Masked hints stay until one of the fields gets focus
                        if (codewordStatus.isSet && !(answer.getTrimmedText().isNotEmpty() && challenge.getTrimmedText().isNotEmpty())) {
                            // Each field gets its own listener, and the listener replaces the
                            // masks on both fields, so focusing either field unmasks both.
                            answer.onFocusChangeListener = FocusListener()
                            challenge.onFocusChangeListener = FocusListener()
                            challenge.hint = "●●●●●●●●●●"
                            answer.hint = "●●●●●●●●●●"
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)
            continueButton.setOnClickListener {
                // The texts are passed on without any check here, so empty strings can reach the
                // second step.
                findNavController().navigate(
                    SecurityQuestion1FragmentDirections.actionToSecurityQuestion2(challenge.getTrimmedText(), answer.getTrimmedText())
                )
            }
            titleBar.run {
                text = getString(R.string.security_question)
                setBackButtonListener {
                    activity?.finish()
                }
            }
            descriptionTextView.text = getString(R.string.security_question_info)
            questionLabelTextView.text = getString(R.string.security_question)
            questionWeSayTextView.text = getString(R.string.we_say)
            answerLabelTextView.text = getString(R.string.security_question_answer)
            answerYouSayTextView.text = getString(R.string.you_say)
        }
    }

    private fun refreshHints() {
        binding.apply {
            // If the host activity is not a BaseActivity, this returns early and the masked hints
            // stay in place.
            val baseActivity = activity as? BaseBindingFragmentActivity ?: return
            challenge.hint = getString(R.string.security_question_placeholder)
            answer.hint = getString(R.string.security_question_answer_placeholder)
            answer.setHintTextColor(ContextCompat.getColor(baseActivity, R.color.textLightGray))
            challenge.setHintTextColor(ContextCompat.getColor(baseActivity, R.color.textLightGray))
        }
    }

    /**
     * This is an inner class so it can call the fragment's refreshHints.
     */
    inner class FocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Losing focus does nothing, so once the hints are unmasked they stay unmasked until
            // the next resume applies the mask again.
            if (hasFocus) refreshHints()
        }
    }
}
