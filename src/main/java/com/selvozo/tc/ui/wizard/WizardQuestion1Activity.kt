/*
 * Shows the credentials form for the first security-question step. On each resume it hides the
 * form behind a loader, loads the codeword status through getCodewordStatusUseCase, and shows the
 * form again. When a codeword is already set and the fields are not both filled, both fields get a
 * fixed placeholder hint. Focus listeners then replace that hint with translated labels. On
 * failure, an invalid SMS code leads to pin revalidation, and any other error is shown as an API
 * error.
 */
package com.selvozo.tc.ui.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contacts.getTrimmedText
import androidx.databinding.DataBindingUtil
import app.handlers.ActivityInjector
import app.humidity.PlacesAverageState
import app.ui.binding.CredentialsFormBinding
import com.selvozo.models.CodewordStatus
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.R
import kotlin.LazyThreadSafetyMode
import result.Result
import app.settings.temperature.gone
import app.settings.temperature.visible
import app.wizard.coroutines.Question1ClickListener

class WizardQuestion1Activity : ActivityInjector(R.string.header_confirm_security_code, 6) {
    /**
     * Inflated on first use without locking; read before super.onCreate so the views exist first.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<CredentialsFormBinding>(layoutInflater, R.layout.wizard_security_question1, null, false)
    }

    /**
     * Filled by inject(), which the init block registers to run once a context is available.
     */
    lateinit var getCodewordStatusUseCase: PlacesAverageState

    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The next button is the code's (Question1ClickListener kind 0): the question and answer, checked, go on to
        // their confirmation; a question already set goes on to the contacts.
        binding.submitButton.setOnClickListener(Question1ClickListener(this, 0))

        // These labels are fixed translated strings, so they are set once here and not on each
        // resume.
        binding.titleText.setText(
            getTranslatedString(R.string.user_information_title_2)
        )

        binding.hintText.setText(
            getTranslatedString(R.string.header_confirm_security_code)
        )

        binding.linkText.setText(
            getTranslatedString(R.string.please_wait)
        )

        binding.footerText.setText(
            getTranslatedString(R.string.confirm_credentials_description_2)
        )

        binding.helperText.setText(
            getTranslatedString(R.string.ok)
        )
    }

    /**
     * Activity life cycle override
     */
    override fun onResume() {
        val binding = binding

        super.onResume()

        // The form stays hidden until the status call returns, so the user cannot edit it while
        // the status is unknown.
        binding.formLayout.gone()
        binding.loader.visible()

        // The block runs only while the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            val result = getCodewordStatusUseCase()
            binding.loader.gone()

            when (result) {
                is Result.Success -> {
                    val codewordStatus: CodewordStatus = result.value

                    with(binding) {
                        formLayout.visible()

                        // When no codeword is set, the form is just shown, with no hint change.
                        if (codewordStatus.isSet) {
                            // Leave already filled fields untouched
                            if (emailInput.getTrimmedText().isNotEmpty() &&
                                passwordInput.getTrimmedText().isNotEmpty()
                            ) {
                                // Both fields already filled means the hints and listeners from an
                                // earlier resume are kept as they are.
                                return@launchWhenStarted
                            }

                            emailInput.onFocusChangeListener = HintFocusListener()
                            passwordInput.onFocusChangeListener = HintFocusListener()

                            // The same placeholder is used for both fields until one of them gains
                            // focus.
                            passwordInput.hint =
                                "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"

                            emailInput.hint =
                                "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
                        }
                    }
                }
                is Result.Failure -> {
                    val smsCodeError = result.error

                    when (smsCodeError) {
                        is SmsCodeError.InvalidSmsCode -> startPinRevalidation()
                        else -> showApiError(smsCodeError as ApiError)
                    }
                }
            }
        }
    }

    /**
     * Inner class
     */
    inner class HintFocusListener : View.OnFocusChangeListener {
        /**
         * Gaining focus in either field swaps the hints and hint colour of both. Losing focus does
         * nothing, so the placeholder does not come back.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                with(binding) {
                    passwordInput.hint =
                        getTranslatedString(R.string.credentials_password_int)

                    emailInput.hint =
                        getTranslatedString(R.string.credentials_mail)
                    emailInput.setHintTextColor(
                        getColor(R.color.hint)
                    )

                    passwordInput.setHintTextColor(
                        getColor(R.color.hint)
                    )
                }
            }
        }
    }
}
