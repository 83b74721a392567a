/*
 * Renders the security questions settings screen from the fragment's view model and sends every
 * user action back to it as a ViewEvent. The state, loading and error flows are collected into
 * Compose values, and loading disables the inputs. Once the save state is ReadyState, the SMS code
 * dialog runs, and the code it returns is passed on as ViewEvent.Save.
 */
package com.selvozo.crow.home.settings.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvozo.crow.home.settings.questions.SaveState.ReadyState
import smscode.showSmsCodeDialog
import kotlinx.collections.immutable.toImmutableList
import valneren.ValneRenScreen as VerificationWordsScreen

@Composable
fun SecurityQuestionsContent(fragment: SecurityQuestionsSettingsFragment) {
    val state by fragment.viewModel.state.collectAsStateWithLifecycle()
    val loading by fragment.viewModel.loading.collectAsStateWithLifecycle(fragment.viewLifecycleOwner)
    val error by fragment.viewModel.error.collectAsStateWithLifecycle(fragment.viewLifecycleOwner)

    (state.saveState as? ReadyState)?.apply {
        fragment.showSmsCodeDialog(
            onResult = { fragment.viewModel.eventHandler(ViewEvent.Save(it)) },
            onError = { fragment.viewModel.eventHandler(ViewEvent.Cancelled) },
            onCancelled = { fragment.viewModel.eventHandler(ViewEvent.Cancelled) }
        )
    }

    VerificationWordsScreen(
        verificationWord = state.verificationWord,
        verificationWordValidation = state.validation.verificationWordErrors.toImmutableList(),
        onVerificationWordChange = { fragment.viewModel.eventHandler(ViewEvent.VerificationWord(it)) },
        answer = state.answer,
        answerValidation = state.validation.answerErrors.toImmutableList(),
        onAnswerChange = { fragment.viewModel.eventHandler(ViewEvent.Answer(it)) },
        validation = state.validation.errors.toImmutableList(),
        enabled = !loading,
        error = error,
        saveState = state.saveState,
        onMsgHandle = { fragment.viewModel.eventHandler(ViewEvent.Validate) },
        onDo = fragment::onSave
    )
}
