/*
 * Builds the security word-and-answer editor in Compose, plus its snackbar.
 * VerificationFormContent resolves the SMS-code error to text and folds the save state into the
 * enabled flag before handing everything to ValneRenContent. ChangeValneRenContainer lays out the
 * two text fields, any form-wide validation messages and the save button, all sharing one enabled
 * flag. validationTextId turns each SecurityValidationError into its string resource.
 * SnackbarContent hosts the snackbars over the content, and ValneRenMessage picks their style from
 * the field errors it is given.
 */
package valneren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.validation.SecurityValidationError
import app.media.smsCodeErrorMessageId
import app.panel.ui.AppTheme
import app.ui2.Button
import app.ui2.ErrorSnackbar
import app.ui2.JupiterTextField
import app.ui2.SnackbarHostWithModifier
import app.ui2.SnackbarSurface
import com.selvozo.R
import com.selvozo.crow.home.settings.questions.SaveState
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.models.error.SmsCodeError
import kotlinx.collections.immutable.ImmutableList

/** Turns the SMS-code error into the text the editor shows; fields are locked while saving. */
@Composable
internal fun AppTheme.VerificationFormContent(
    error: SmsCodeError?,
    saveState: SaveState?,
    verificationWord: String?,
    verificationWordValidation: ImmutableList<SecurityValidationError>,
    onVerificationWordChange: (String) -> Unit,
    answer: String?,
    answerValidation: ImmutableList<SecurityValidationError>,
    onAnswerChange: (String) -> Unit,
    validation: ImmutableList<SecurityValidationError>,
    enabled: Boolean,
    onMsgHandle: () -> Unit,
    onDo: () -> Unit,
) {
    // Only the word field gets an error text here, because answerError is always null. The form is
    // enabled only when the caller allows it and no save is running: enabled true with SavingState
    // gives false, while a null save state leaves enabled as passed.
    ValneRenContent(
        verificationWordError = error?.let { string(smsCodeErrorMessageId(it)) },
        answerError = null,
        enabled = enabled && saveState != SaveState.SavingState,
        verificationWordValidation = verificationWordValidation,
        validation = validation,
        verificationWord = verificationWord,
        onVerificationWordChange = onVerificationWordChange,
        answerValidation = answerValidation,
        onDo = onDo,
        answer = answer,
        onAnswerChange = onAnswerChange,
        onMsgHandle = onMsgHandle,
    )
}

/** The content with the snackbar host drawn over it. */
@Composable
internal fun SnackbarContent(
    snackbarHostState: SnackbarHostState,
    message: @Composable SnackbarData.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Each snackbar the host shows is drawn by calling message with its SnackbarData as receiver.
    SnackbarHostWithModifier(
        snackbarHostState = snackbarHostState,
        snackbar = { it.message() },
        modifier = modifier,
        content = content,
    )
}

/** A snackbar for a field error is drawn as an error snackbar. */
@Composable
internal fun SnackbarData.ValneRenMessage(answerError: String?, verificationWordError: String?) {
    // The style comes from the errors passed in, not from the snackbar's own text. One non-null
    // error is enough for the error style, and the plain surface is used only when both are null.
    if (verificationWordError != null || answerError != null) {
        ErrorSnackbar(this)
    } else {
        SnackbarSurface(this)
    }
}

/** The word and answer fields with their validation texts and the save button. */
@Composable
internal fun ChangeValneRenContainer(
    model: AppTheme,
    enabled: Boolean,
    verificationWordValidation: ImmutableList<SecurityValidationError>,
    validation: ImmutableList<SecurityValidationError>,
    verificationWord: String?,
    onVerificationWordChange: (String) -> Unit,
    answerValidation: ImmutableList<SecurityValidationError>,
    onDo: () -> Unit,
    answer: String?,
    onAnswerChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A null word shows as an empty field. Any validation entry marks the field as an error,
        // but only the first entry's text is shown: with QuestionTooShort then
        // InvalidQuestionCharacters, only the too-short text appears.
        JupiterTextField(
            value = verificationWord.orEmpty(),
            onValueChange = onVerificationWordChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = model.string(R.string.security_question),
            placeholder = model.string(R.string.security_question_placeholder),
            isError = verificationWordValidation.isNotEmpty(),
            errorText = verificationWordValidation.firstOrNull()?.let { model.string(validationTextId(it)) },
            singleLine = true,
        )
        // Same rules as the word field, applied to the answer and its own validation list.
        JupiterTextField(
            value = answer.orEmpty(),
            onValueChange = onAnswerChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = model.string(R.string.security_question_answer),
            placeholder = model.string(R.string.security_question_answer_placeholder),
            isError = answerValidation.isNotEmpty(),
            errorText = answerValidation.firstOrNull()?.let { model.string(validationTextId(it)) },
            singleLine = true,
        )
        // Every form-wide entry gets its own line in the error colour, in list order; an empty
        // list adds nothing.
        validation.forEach {
            Text(text = model.string(validationTextId(it)), color = model.colors.foreground.error)
        }
        // Shares the fields' enabled flag, so saving is off whenever editing is.
        Button(
            text = model.string(R.string.save),
            buttonType = ButtonType.Primary,
            buttonSize = ButtonSize.Large,
            onClick = onDo,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        )
    }
}

/**
 * The when has no else branch, so it must cover every SecurityValidationError case; a new case
 * needs a branch here before this compiles.
 */
private fun validationTextId(error: SecurityValidationError): Int = when (error) {
    // A blank question and a blank answer show the same text.
    SecurityValidationError.QuestionIsBlank,
    SecurityValidationError.AnswerIsBlank -> R.string.answer_error_is_blank
    is SecurityValidationError.QuestionTooShort -> R.string.security_question_too_short
    is SecurityValidationError.QuestionTooLong -> R.string.verificationTooLong
    is SecurityValidationError.AnswerTooShort -> R.string.answer_error_too_short
    is SecurityValidationError.AnswerTooLong -> R.string.answer_error_too_long
    is SecurityValidationError.InvalidQuestionCharacters,
    is SecurityValidationError.InvalidAnswerCharacters -> R.string.invalid_characters
    SecurityValidationError.SameValues -> R.string.same_question_answers_error
}
