package com.selvozo.crow.home.settings.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvozo.crow.home.settings.questions.SaveState.ReadyState
import smscode.showSmsCodeDialog
import kotlinx.collections.immutable.toImmutableList
import screens.VerificationWordsScreen

@Composable
fun SecurityQuestionsContent(fragment: SecurityQuestionsSettingsFragment) {
    val state by fragment.viewModel.state.collectAsStateWithLifecycle()
    // Collection is bound to the fragment view's lifecycle, so it pauses while the view is
    // stopped.
    val loading by fragment.viewModel.loading.collectAsStateWithLifecycle(fragment.viewLifecycleOwner)
    val error by fragment.viewModel.error.collectAsStateWithLifecycle(fragment.viewLifecycleOwner)

    (state.saveState as? ReadyState)?.apply {
        // The SMS code dialog shows only while saveState is ReadyState. Resend runs validation
        // again through onSave.
        showSmsCodeDialog(
            fragment = fragment,
            onSubmit = { fragment.viewModel.eventHandler(it) },
            onDismiss = { fragment.viewModel.eventHandler(it) },
            onResend = { fragment.onSave() }
        )
    }

    // The lists are converted to immutable lists so Compose can treat them as stable.
    VerificationWordsScreen(
        verificationWord = state.verificationWord,
        verificationWordErrors = state.validation.verificationWordErrors.toImmutableList(),
        onVerificationWordChange = { fragment.viewModel.eventHandler(it) },
        answer = state.answer,
        answerErrors = state.validation.answerErrors.toImmutableList(),
        onAnswerChange = { fragment.viewModel.eventHandler(it) },
        errors = state.validation.errors.toImmutableList(),
        loading = loading,
        smsCodeError = error,
        saveState = state.saveState,
        onDismissSmsCode = { fragment.viewModel.eventHandler(ViewEvent.Validate) },
        onSave = fragment::onSave
    )
}
