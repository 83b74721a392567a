/*
 * Draws the verification word and answer form inside a snackbar host and turns a field error into
 * a snackbar. ChangeValneRenContainer draws the form and gets this AppTheme as its model.
 * ValneRenMessage gets both error strings for the message slot. When either error is non-null, an
 * effect keyed on the message text shows it once and then calls onMsgHandle so the caller can
 * clear the error.
 */
package valneren

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.account.validation.SecurityValidationError
import kotlinx.collections.immutable.ImmutableList
import app.panel.ui.AppTheme
import kotlinx.coroutines.launch
import valneren.SnackbarContent

/** Содержимое вопроса и ответа в разделе верификационные слова */
@Composable
internal fun AppTheme.ValneRenContent(
    verificationWordError: String?,
    answerError: String?,
    enabled: Boolean,
    verificationWordValidation: ImmutableList<SecurityValidationError>,
    validation: ImmutableList<SecurityValidationError>,
    verificationWord: String?,
    onVerificationWordChange: (String) -> Unit,
    answerValidation: ImmutableList<SecurityValidationError>,
    onDo: () -> Unit,
    answer: String?,
    onAnswerChange: (String) -> Unit,
    onMsgHandle: () -> Unit,
) {
    // Remembered so the same host and its snackbar queue survive recomposition; a new host each
    // time would drop a snackbar being shown.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // The snackbar is launched in this scope rather than the effect's own, so it keeps running
    // when the message key changes or the error turns null, and stops only when this composable
    // leaves composition.
    val snackbarCoroutineScope = rememberCoroutineScope()
    SnackbarContent(
        modifier = Modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState,
        message = {
            ValneRenMessage(
                answerError = answerError,
                verificationWordError = verificationWordError,
            )
        },
    ) {
        ChangeValneRenContainer(
            model = this@ValneRenContent,
            enabled = enabled,
            verificationWordValidation = verificationWordValidation,
            validation = validation,
            verificationWord = verificationWord,
            onVerificationWordChange = onVerificationWordChange,
            answerValidation = answerValidation,
            onDo = onDo,
            answer = answer,
            onAnswerChange = onAnswerChange,
        )
    }
    // Ошибка верификационного слова важнее ошибки ответа
    (verificationWordError ?: answerError)?.let { message ->
        val currentOnMsgHandle by rememberUpdatedState(onMsgHandle)
        // Keyed on the text only, so recomposing with the same message does not show it again.
        // Example: word error "A" and answer error "B" show "A", and once the word error is null,
        // "B" is shown next.
        LaunchedEffect(
            key1 = message,
        ) {
            snackbarCoroutineScope.launch {
                // This suspends until the user dismisses the snackbar or it times out, so the
                // callback below runs only after it is gone.
                snackbarHostState.showSnackbar(
                    message = message,
                    withDismissAction = true,
                )
                // Reads the latest callback, so a lambda replaced while waiting is the one
                // invoked, without restarting the effect.
                currentOnMsgHandle()
            }
        }
    }
}
