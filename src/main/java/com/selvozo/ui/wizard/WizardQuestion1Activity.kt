/*
 * Runs the security question step of the wizard. onCreate sets the localized labels and hints and
 * attaches the next listener. Each resume hides the panel behind a loader and fetches the codeword
 * status, then handles an invalid PIN, shows the error, or reveals the panel. When a codeword is
 * already set and either field is empty, both fields get masked hints and a focus listener that
 * swaps in the placeholder hints once a field gains focus.
 */
package com.selvozo.ui.wizard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contacts.getTrimmedText
import androidx.core.content.ContextCompat
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.WizardQuestion1Binding
import com.selvozo.common.hide
import com.selvozo.common.show
import questionlisteners.QuestionNextClickListener

class WizardQuestion1Activity : BaseActivity(R.string.security_question) {

    val binding: WizardQuestion1Binding by lazy(LazyThreadSafetyMode.NONE) {
        WizardQuestion1Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) = with(binding) {
        super.onCreate(savedInstanceState)
        setContentView(root)

        questionNext.setOnClickListener(QuestionNextClickListener(this@WizardQuestion1Activity, 12))

        hintSecurityQuestion.text = localizedString(R.string.security_question_info)
        buttonSecurityQuestion.text = localizedString(R.string.security_question)
        hintWeSay.text = localizedString(R.string.we_say)
        buttonSecurityQuestionAnswer.text = localizedString(R.string.security_question_answer)
        hintYouSay.text = localizedString(R.string.you_say)
    }

    override fun onResume(): Unit = with(binding) {
        super.onResume()
        panel.hide()
        question1Loader.show()

        // launchWhenStarted suspends the block while the activity is below STARTED, so the views
        // are not updated while it is stopped.
        this@WizardQuestion1Activity.lifecycleScope.launchWhenStarted {
            val status = repository().getCodewordStatus()
            question1Loader.hide()
            when {
                status.hasInvalidPin -> handleInvalidPin()
                status.hasError -> showError(status)
                else -> {
                    panel.show()
                    // A set codeword gets masked hints unless both fields already hold text.
                    if (status.isSet) {
                        // Trimmed text is checked, so a field holding only whitespace counts as
                        // empty.
                        if (answer.getTrimmedText().isEmpty() || challenge.getTrimmedText().isEmpty()) {
                            // Each qualifying resume installs fresh listener instances, which
                            // replace any earlier ones.
                            answer.onFocusChangeListener = FocusListener()
                            challenge.onFocusChangeListener = FocusListener()
                            challenge.hint = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
                            answer.hint = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
                        }
                    }
                }
            }
        }
    }

    inner class FocusListener : View.OnFocusChangeListener {

        /**
         * Both fields change whichever one gained focus. Losing focus does nothing, so once
         * swapped in, the placeholder hints stay until the next qualifying resume sets the masked
         * hints again.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                binding.challenge.hint = localizedString(R.string.security_question_placeholder)
                binding.answer.hint = localizedString(R.string.security_question_answer_placeholder)
                binding.answer.setHintTextColor(ContextCompat.getColor(this@WizardQuestion1Activity, R.color.textLightGray))
                binding.challenge.setHintTextColor(ContextCompat.getColor(this@WizardQuestion1Activity, R.color.textLightGray))
            }
        }

    }

}
