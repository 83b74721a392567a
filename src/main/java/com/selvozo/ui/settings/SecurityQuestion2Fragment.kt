/*
 * Second step of the security question flow. It shows the question and answer received as
 * navigation arguments and wires the finish button to submit them. If either argument is missing,
 * it launches the main activity instead.
 */
package com.selvozo.ui.settings

import com.selvozo.ui.settings.SecurityQuestion2FragmentArgs
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.selvozo.sectoralarm.R
import com.selvozo.ui.StartActivity
import com.selvozo.utils.android.views.viewBinding
import com.selvozo.ui.BaseFragment
import com.selvozo.databinding.SettingsSecurityQuestion2Binding
import p2.ActivityLauncher

class SecurityQuestion2Fragment : BaseFragment(R.layout.settings_security_question2) {

    private val binding by viewBinding(SettingsSecurityQuestion2Binding::bind)
    /**
     * Despite its name, this holds the navigation arguments read from the fragment's arguments
     * bundle, not a ViewModel.
     */
    private val viewModel by navArgs<SecurityQuestion2FragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            titleBar.run {
                text = getString(R.string.security_question)
                setBackButtonListener {
                    activity?.finish()
                }
            }
            questionLabelTextView.text = getString(R.string.security_question)
            questionWeSayTextView.text = getString(R.string.we_say)
            answerLabelTextView.text = getString(R.string.security_question_answer)
            answerYouSayTextView.text = getString(R.string.you_say)
            val question = viewModel.challenge
            val answer = viewModel.answer
            // The is-String checks also reject null, so a missing question or answer goes to the
            // else branch.
            if (question is String && answer is String) {
                securityQuestionTextView.text = question
                securityQuestionAnswerTextView.text = answer
                finishButton.setOnClickListener {
                    onFinish(question, answer)
                }
            } else {
                activity?.let {
                    // If userSession gives no main activity class, StartActivity is used instead.
                    val intent = Intent(it, userSession.mainActivityClass() ?: StartActivity::class.java)
                    intent.putExtra("com.sectoralarm.intent.mainFragment", userSession.appendFirstEnumField())
                    ActivityLauncher.Impl.startActivity(it, intent)
                }
            }
        }
    }
}
