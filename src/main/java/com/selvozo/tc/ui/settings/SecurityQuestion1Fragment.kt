/*
 * Shows a form for a challenge and answer pair, and on each resume asks getCodewordStatusUseCase
 * for the current status before revealing the form. On success the loader is hidden and the
 * container shown. If a value is already set and at least one field is empty, both fields get a
 * fixed masking hint and focus listeners that restore the translated hints when a field is
 * focused. On failure, an invalid SMS code starts PIN revalidation and any other error goes to
 * showPanelError. onViewCreated fills the static texts and wires the action and back buttons.
 */
package com.selvozo.tc.ui.settings

import app.consent2.BaseActivity
import android.os.Bundle
import android.view.View
import app.chat.SwitchClickListener
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.FormContentBinding
import com.selvozo.tc.ui.wizard.invoke
import javax.inject.Inject
import result.Result
import androidx.lifecycle.lifecycleScope
import app.settings4.SecurityQuestion1FragmentBase
import app.settings4.SecurityQuestionClickListener
import app.contacts.getTrimmedText
import app.humidity.PlacesAverageState
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

class SecurityQuestion1Fragment : SecurityQuestion1FragmentBase(R.layout.settings_security_question1) {
    val binding: FormContentBinding by viewBinding { DataBindingUtil.bind<FormContentBinding>(it)!! }

    @Inject
    lateinit var getCodewordStatusUseCase: PlacesAverageState

    fun updateHints() {
        val binding = this.binding
        // Leaves the hints untouched when the fragment is not hosted by a BaseActivity, including
        // when it has no activity at all.
        val baseActivity = activity as? BaseActivity ?: return

        binding.challenge.setHint(getTranslatedString(R.string.pin_hint))
        binding.answer.apply {
            setHint(getTranslatedString(R.string.activate_pin_hint))
            // The hint colour is read through the host activity, which is why the method needs the
            // BaseActivity cast above.
            setHintTextColor(baseActivity.getColor(R.color.light_gray))
        }
        binding.challenge.apply {
            setHintTextColor(baseActivity.getColor(R.color.light_gray))
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this runs from onResume, every resume issues a fresh status request, and the
        // block only runs while the fragment is started.
        lifecycleScope.launchWhenStarted {
            when (val result = getCodewordStatusUseCase.invoke()) {
                is Result.Success -> {
                    val codewordStatus = result.value
                    val binding = this@SecurityQuestion1Fragment.binding

                    binding.loader.setGone()
                    binding.container.setVisible()
                    // When no value is set, the fields keep their existing hints and get no focus
                    // listeners.
                    if (!codewordStatus.isSet) return@launchWhenStarted
                    // The masking is skipped only when both fields already hold text; one empty
                    // field is enough to apply it.
                    if (binding.answer.getTrimmedText().isNotEmpty() &&
                        binding.challenge.getTrimmedText().isNotEmpty()
                    ) return@launchWhenStarted
                    binding.answer.apply {
                        // A new listener replaces any earlier one on each successful resume, so
                        // listeners never stack up.
                        onFocusChangeListener = FocusChangeListener()
                    }
                    binding.challenge.onFocusChangeListener = FocusChangeListener()
                    // This masking hint stays until either field gains focus; updateHints then
                    // replaces the hints on both fields.
                    binding.challenge.hint = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
                    binding.answer.hint = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
                }

                is Result.Failure -> {
                    val error = result.error
                    when (error) {
                        is SmsCodeError.InvalidSmsCode -> startPinRevalidation()

                        else -> showPanelError(error as ApiError)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener(SecurityQuestionClickListener(0, this))
        binding.apply {
            titleBar.apply {
                text = getTranslatedString(R.string.security_activate_security_code)
                setBackButtonListener(SwitchClickListener(2, this@SecurityQuestion1Fragment))
            }
            hintView.text = getTranslatedString(R.string.application_hint)
            valueView.text = getTranslatedString(R.string.security_activate_security_code)
            subtitleView.text = getTranslatedString(R.string.pin_subtitle)
            footerView.text = getTranslatedString(R.string.pin_footer)
            statusView.text = getTranslatedString(R.string.zwave_enable_disabled_switch)
        }
    }

    /**
     * Declared inner so it can reach the enclosing fragment's updateHints; the listener reacts
     * only when focus is gained, not when it is lost.
     */
    inner class FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                updateHints()
            }
        }
    }
}
