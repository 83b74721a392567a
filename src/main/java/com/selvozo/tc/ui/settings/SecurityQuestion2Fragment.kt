package com.selvozo.tc.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvozo.tc.R
import com.selvozo.databinding.SettingsSecurityQuestion2Binding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.extensions.viewBinding
import app.settings3.SessionRequestUseCase
import app.settings4.SecurityQuestion2FragmentArgs
import app.settings4.SecurityQuestion2FragmentBase
import javax.inject.Inject

@AndroidEntryPoint
class SecurityQuestion2Fragment : SecurityQuestion2FragmentBase(R.layout.settings_security_question_2) {

    /**
     * viewModel holds this screen's navigation arguments, so reading it before arguments are set
     * throws.
     */
    private val viewModel: SecurityQuestion2FragmentArgs by navArgs()

    private val binding: SettingsSecurityQuestion2Binding by viewBinding(SettingsSecurityQuestion2Binding::bind)

    @Inject
    lateinit var viewModelFactory: SessionRequestUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.text = getTranslatedString(R.string.alarm_verification_header)
        binding.titleBar.setBackButtonListener {
            findNavController().navigateUp()
        }

        binding.weSayHeading.text = getTranslatedString(R.string.alarm_verification_header)
        binding.weSayLabel.text = getTranslatedString(R.string.security_question_2_value)
        binding.youSayHeading.text = getTranslatedString(R.string.security_question_2_status)
        binding.youSayLabel.text = getTranslatedString(R.string.security_question_2_detail)
        // The question and answer come only from the navigation arguments; this screen loads
        // nothing itself.
        val question = viewModel.challenge
        val answer = viewModel.answer
        binding.challenge.text = question
        binding.answer.text = answer

        // Confirm and back both just navigate up, and nothing is saved from this screen.
        binding.nextButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
