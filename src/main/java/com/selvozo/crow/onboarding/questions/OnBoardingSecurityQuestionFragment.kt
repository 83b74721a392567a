package com.selvozo.crow.onboarding.questions

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.branding.Branding
import com.selvozo.common.validators.DAPSecurityQuestionValidation
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingSecurityQuestionFragmentBinding
import app.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.questions.OnboardingFragmentBase
import app.onboarding.questions.SecurityAnswerEditorListener
import propertypanel.bindExpandButton
import result.Result2
import app.flow.update.setupTextFieldSingleValidation
import com.selvozo.extensions.viewBinding

class OnBoardingSecurityQuestionFragment :
    OnboardingFragmentBase(R.layout.on_boarding_security_question_fragment) {

    @Inject
    lateinit var branding: Branding

    override fun onReady() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts with the latest panels, so the expand
            // button is rebound on each emission and always opens the newest list.
            panelViewModel.panels.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { panels ->
                binding.choiceGroup.switchButton.bindExpandButton(panelViewModel) {
                    openPanelSwitch(panels)
                }
            }
        }

        binding.question.setupTextFieldSingleValidation(
            viewModel.question,
            { updateQuestion(it) },
            ::questionErrorToText,
        )

        binding.hintView.text =
            translation.getFormattedString(R.string.onboarding_security_question_hint, getBrandingText())

        binding.errorView.text =
            translation.getFormattedString(R.string.onboarding_security_question_header, getBrandingText())

        binding.question.setPlaceholderText(
            translation.getFormattedString(R.string.onboarding_pick_question, getBrandingText())
        )

        binding.answer.setupTextFieldSingleValidation(
            viewModel.answer,
            { updateAnswer(it) },
            ::answerErrorToText,
        )

        binding.answer.editText?.setOnEditorActionListener(
            SecurityAnswerEditorListener(
                this,
                binding.answer,
            )
        )

        binding.footerBinding.apply {
            secondaryButton.setOnClickListener { reset() }
            primaryButton.setOnClickListener { submitAnswers(it) }
        }

        // Tied to the view lifecycle, so events are not delivered to a destroyed view.
        viewModel.answerEvents.asLiveData().observe(viewLifecycleOwner) {
            handleAnswerEvent(it)
        }

        // Restore the entered text; an entry holding only an error shows as empty
        viewModel.state.value?.run {
            // The question text fills secondInputField and the answer fills inputField. A
            // PartialFailure still keeps the user's text.
            binding.secondInputField.setText(
                when (question) {
                    is Result2.Failure -> ""
                    is Result2.Success -> question.value
                    is Result2.PartialFailure -> question.value
                }
            )
            binding.inputField.setText(
                when (answer) {
                    is Result2.Failure -> ""
                    is Result2.Success -> answer.value
                    is Result2.PartialFailure -> answer.value
                }
            )
        }
        // Must be set before bindQuestion so LiveData bound in the layout updates only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.bindQuestion(viewModel)
    }

    /**
     * The when is an expression over the validation subtypes, so a new subtype fails to compile
     * until it gets a message here.
     */
    private fun questionErrorToText(questionError: DAPSecurityQuestionValidation): String =
        when (questionError) {
            is DAPSecurityQuestionValidation.InvalidCharacters -> translation.getStringById(R.string.invalid_characters)
            DAPSecurityQuestionValidation.IsBlank -> translation.getStringById(R.string.answer_error_is_blank)
            is DAPSecurityQuestionValidation.TooShort -> translation.getStringById(R.string.answer_error_too_short)
            DAPSecurityQuestionValidation.SameValues -> translation.getStringById(R.string.same_question_answers_error)
            is DAPSecurityQuestionValidation.TooLong -> translation.getStringById(R.string.answer_error_too_long)
            // StartState shows the same text as IsBlank.
            DAPSecurityQuestionValidation.StartState -> translation.getStringById(R.string.answer_error_is_blank)
        }

    private fun answerErrorToText(answerError: DAPSecurityQuestionValidation): String =
        when (answerError) {
            is DAPSecurityQuestionValidation.InvalidCharacters -> translation.getStringById(R.string.invalid_characters)
            DAPSecurityQuestionValidation.IsBlank -> translation.getStringById(R.string.answer_error_is_blank)
            is DAPSecurityQuestionValidation.TooShort -> translation.getStringById(R.string.answer_error_too_short)
            DAPSecurityQuestionValidation.SameValues -> translation.getStringById(R.string.same_question_answers_error)
            is DAPSecurityQuestionValidation.TooLong -> translation.getStringById(R.string.answer_error_too_long)
            DAPSecurityQuestionValidation.StartState -> translation.getStringById(R.string.answer_error_is_blank)
        }

    /**
     * One branding string fills the hint, the header and the placeholder.
     */
    private fun getBrandingText(): String {
        val text = branding.select(
            { R.string.onboarding_services_example_android },
            { R.string.onboarding_services_example_dap },
        )
        return translation.getStringById(text)
    }

    private val binding: OnBoardingSecurityQuestionFragmentBinding by viewBinding(
        OnBoardingSecurityQuestionFragmentBinding::bind
    )

    /**
     * Scoped to security_question_graph, so the entered question and answer outlive this fragment
     * while the graph stays on the back stack. That is what makes the restore below possible.
     */
    private val viewModel: OnBoardingSecurityQuestionViewModel by hiltNavGraphViewModels(
        R.id.security_question_graph
    )

    /**
     * Activity scope, so this is the same instance the other fragments in the activity see.
     */
    private val panelViewModel: HomeViewModel by activityViewModels()
}
