package com.selvozo.crow.onboarding.questions

import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvozo.domain.panel.model.PanelListItemModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.branding.Branding
import app.account.validation.NameValidationError as DAPSecurityQuestionValidation
import com.selvozo.crow.R
import androidx.databinding.DataBindingUtil
import app.binding.QuestionBinding as OnBoardingSecurityQuestionFragmentBinding
import app.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.questions.OnboardingFragmentBase
import app.onboarding.questions.SecurityAnswerEditorListener
import app.layout.LayoutHelper
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import app.media.smsCodeErrorMessageId
import app.onboarding.questions.SecurityAnswerCollector
import com.google.android.material.snackbar.Snackbar
import result.Result as Result2
import telmetix.ui.showTelmeTix
import app.flow.update.setupTextFieldSingleValidation
import com.selvozo.extensions.viewBinding

/**
 * Hosts the security question and answer form. The view model is scoped to the
 * security_question_graph navigation graph, so the entered question and answer are shared by every
 * destination in that graph and outlive this fragment's view.
 */
class OnBoardingSecurityQuestionFragment :
    OnboardingFragmentBase(R.layout.on_boarding_security_question_fragment) {

    /**
     * Read by getBrandingText, which onReady calls three times, so injection must be done before
     * onReady runs or the lateinit access throws.
     */
    @Inject
    lateinit var branding: Branding

    /**
     * Runs once the view exists. Each text field passes its edits through updateQuestion or
     * updateAnswer into the view model as trimmed events, and its validation results come back as
     * texts from questionErrorToText or answerErrorToText.
     */
    override fun onReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least STARTED, so each new panel list
            // rebinds the expand button to open a switcher with that latest list.
            panelViewModel.panelList.asFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { panels ->
                LayoutHelper.bindExpandButton(binding.choiceGroup.switchButton, panelViewModel) {
                    openPanelSwitch(panels)
                }
            }
        }

        binding.secondInputLayout.setupTextFieldSingleValidation(
            viewModel.questionValidation,
            { updateQuestion(it) },
            ::questionErrorToText,
        )

        // The same branding example string is the format argument for this hint, the header below
        // and the placeholder.
        binding.hintView.text =
            translation().getFormattedString(R.string.onboarding_security_question_hint, getBrandingText())

        binding.errorView.text =
            translation().getFormattedString(R.string.onboarding_security_question_header, getBrandingText())

        binding.secondInputLayout.setPlaceholderText(
            translation().getFormattedString(R.string.onboarding_pick_question, getBrandingText())
        )

        binding.inputLayout.setupTextFieldSingleValidation(
            viewModel.answerValidation,
            { updateAnswer(it) },
            ::answerErrorToText,
        )

        // Pressing the keyboard action in the answer field goes through
        // SecurityAnswerEditorListener, which shares its behaviour with the primary button.
        binding.inputLayout.editText?.setOnEditorActionListener(
            SecurityAnswerEditorListener(
                this,
                binding.inputLayout,
            )
        )

        binding.footerBinding.apply {
            secondaryButton.setOnClickListener { reset() }
            primaryButton.setOnClickListener { submitAnswers(it) }
        }

        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed and resume with a new view.
        viewModel.answerEvents.asLiveData().observe(viewLifecycleOwner) {
            handleAnswerEvent(it)
        }

        // Restore the entered text; an entry holding only an error shows as empty
        viewModel.state.value?.run {
            binding.secondInputField.setText(
                when (question) {
                    is Result2.Failure -> ""
                    is Result2.Success -> question.value
                }
            )
            binding.inputField.setText(
                when (answer) {
                    is Result2.Failure -> ""
                    is Result2.Success -> answer.value
                }
            )
        }
        // Lets LiveData used in the layout's binding expressions refresh while the view is alive;
        // it is set before bindQuestion hands the view model to the binding.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.bindQuestion(viewModel)
    }

    /**
     * A StartState entry, meaning the field has not been validated yet, shows the same message as
     * blank input.
     */
    private fun questionErrorToText(questionError: DAPSecurityQuestionValidation): String =
        when (questionError) {
            is DAPSecurityQuestionValidation.InvalidCharacters -> translation().getStringById(R.string.invalid_characters)
            DAPSecurityQuestionValidation.IsBlank -> translation().getStringById(R.string.answer_error_is_blank)
            is DAPSecurityQuestionValidation.TooShort -> translation().getStringById(R.string.answer_error_too_short)
            DAPSecurityQuestionValidation.SameValues -> translation().getStringById(R.string.same_question_answers_error)
            is DAPSecurityQuestionValidation.TooLong -> translation().getStringById(R.string.answer_error_too_long)
            DAPSecurityQuestionValidation.StartState -> translation().getStringById(R.string.answer_error_is_blank)
        }

    /**
     * Maps each case to the same texts as questionErrorToText, so both fields report a given error
     * in the same words.
     */
    private fun answerErrorToText(answerError: DAPSecurityQuestionValidation): String =
        when (answerError) {
            is DAPSecurityQuestionValidation.InvalidCharacters -> translation().getStringById(R.string.invalid_characters)
            DAPSecurityQuestionValidation.IsBlank -> translation().getStringById(R.string.answer_error_is_blank)
            is DAPSecurityQuestionValidation.TooShort -> translation().getStringById(R.string.answer_error_too_short)
            DAPSecurityQuestionValidation.SameValues -> translation().getStringById(R.string.same_question_answers_error)
            is DAPSecurityQuestionValidation.TooLong -> translation().getStringById(R.string.answer_error_too_long)
            DAPSecurityQuestionValidation.StartState -> translation().getStringById(R.string.answer_error_is_blank)
        }

    /**
     * branding.select picks one of the two string resources for the current brand, and the chosen
     * resource is then looked up through translation().
     */
    private fun getBrandingText(): String {
        val text = branding.select(
            { R.string.onboarding_services_example_android },
            { R.string.onboarding_services_example_dap },
        )
        return translation().getStringById(text)
    }

    private fun openPanelSwitch(panels: List<PanelListItemModel>) = showTelmeTix(panels)

    /**
     * A null text becomes empty and surrounding whitespace is dropped before the event is sent;
     * for example, "  My first pet?  " becomes "My first pet?".
     */
    private fun updateQuestion(text: String?) = viewModel.eventsFlow(OnboardingQuestionEvent.Question(text.orEmpty().trim()))

    private fun updateAnswer(text: String?) = viewModel.eventsFlow(OnboardingQuestionEvent.Answer(text.orEmpty().trim()))

    /** Empties both fields; the text watchers pass the empty texts on to the view model. */
    private fun reset() {
        binding.secondInputField.setText("")
        binding.inputField.setText("")
    }

    /** Same as the answer field's send action: a valid form opens the SMS code dialog. */
    private fun submitAnswers(view: View) {
        // A new collector is built on each click and invoked at once inside a coroutine on the
        // fragment's lifecycle scope, not the view's.
        lifecycleScope.launch { SecurityAnswerCollector(this@OnBoardingSecurityQuestionFragment, binding.inputLayout)() }
    }

    /** Success goes on to the summary; a failure shows a snackbar on the anchor view. */
    private fun handleAnswerEvent(result: AnswerResult) {
        when (result) {
            AnswerResult.Success -> findNavController().navigate(R.id.action_onBoardingSecurityQuestionFragment_to_onBoardingSummaryFragment)
            is AnswerResult.Failed -> {
                // A save failure carries an SMS code error that is mapped to its own message,
                // while invalid data falls back to a generic message.
                val messageId = when (val error = result.error) {
                    is AnswerError.SaveFailed -> smsCodeErrorMessageId(error.smsCodeError)
                    AnswerError.InvalidData -> R.string.something_went_wrong
                }
                Snackbar.make(binding.root, translation().getStringById(messageId), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Binds lazily to the already inflated view; the non-null assertion throws if that view was
     * not inflated from a data binding layout.
     */
    val binding: OnBoardingSecurityQuestionFragmentBinding by viewBinding(
        { DataBindingUtil.bind<OnBoardingSecurityQuestionFragmentBinding>(it)!! }
    )

    /**
     * Because of the graph scope, every fragment inside security_question_graph receives this same
     * instance.
     */
    val viewModel: OnBoardingSecurityQuestionViewModel by hiltNavGraphViewModels(
        R.id.security_question_graph
    )

    /**
     * Shared with the host activity and supplies the panel list that onReady collects.
     */
    private val panelViewModel: HomeViewModel by activityViewModels()
}
