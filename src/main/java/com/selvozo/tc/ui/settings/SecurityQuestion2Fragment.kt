/*
 * Shows the confirmation step for a new security question: the challenge and answer arrive as
 * navigation arguments and are shown next to translated labels. Back navigates up, and confirm
 * launches changeSecurityQuestion in the fragment's lifecycle scope.
 */
package com.selvozo.tc.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.selvozo.tc.R
import app.ui.binding.ActionFormBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.extensions.viewBinding
import app.settings3.SessionRequestUseCase
import app.settings4.SecurityQuestion2FragmentArgs
import app.settings4.SecurityQuestion2FragmentBase
import app.settings4.changeSecurityQuestion
import javax.inject.Inject

@AndroidEntryPoint
class SecurityQuestion2Fragment : SecurityQuestion2FragmentBase(R.layout.settings_security_question_2) {

    /**
     * Holds the generated navigation arguments, which are read from the fragment's arguments when
     * first accessed.
     */
    private val viewModel: SecurityQuestion2FragmentArgs by navArgs()

    /**
     * DataBindingUtil.bind returns null if the layout is not a data binding layout, and the !!
     * then throws.
     */
    private val binding: ActionFormBinding by viewBinding { DataBindingUtil.bind<ActionFormBinding>(it)!! }

    @Inject
    lateinit var changeValneRenUseCase: SessionRequestUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.text = getTranslatedString(R.string.alarm_verification_header)
        binding.titleBar.setBackButtonListener {
            findNavController().navigateUp()
        }

        // The hint shows the same header string as the title bar.
        binding.hintView.text = getTranslatedString(R.string.alarm_verification_header)
        binding.valueView.text = getTranslatedString(R.string.security_question_2_value)
        binding.statusView.text = getTranslatedString(R.string.security_question_2_status)
        binding.detailView.text = getTranslatedString(R.string.security_question_2_detail)
        val question = viewModel.challenge
        val answer = viewModel.answer
        // The question goes on the secondary label and the answer on the primary one.
        binding.secondaryLabel.text = question
        binding.primaryLabel.text = answer

        // Confirm saves the question and answer with the SMS code (changeSecurityQuestion), then goes back.
        binding.actionButton.setOnClickListener {
            // Here this is the fragment; lifecycleScope cancels the save if the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(block = changeSecurityQuestion(binding, this))
        }
    }
}
