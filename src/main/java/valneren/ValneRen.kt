/*
 * Two stateless composables wrap the verification word and answer form in a JupiterContext block.
 * ValneRenScreen forwards the raw SmsCodeError and SaveState to VerificationFormContent inside a
 * Box. ValneRenEditor takes error text already resolved per field and delegates to
 * ValneRenContent. Field values, validation lists and the enabled flag all come from the caller,
 * and every edit or action goes back out through the callbacks. ValneRenContent is an AppTheme
 * extension, so it can only be called where the JupiterContext block supplies that receiver.
 */
package valneren

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.validation.SecurityValidationError
import kotlinx.collections.immutable.ImmutableList
import com.selvozo.crow.home.settings.questions.SaveState
import com.selvozo.models.error.SmsCodeError
import app.panel.ui.JupiterContext

/** Редактор/вьюха секьюрити-данных */
@Composable
fun ValneRenScreen(
    verificationWord: String?,
    verificationWordValidation: ImmutableList<SecurityValidationError>,
    onVerificationWordChange: (String) -> Unit,
    answer: String?,
    answerValidation: ImmutableList<SecurityValidationError>,
    onAnswerChange: (String) -> Unit,
    validation: ImmutableList<SecurityValidationError>,
    enabled: Boolean,
    error: SmsCodeError?,
    saveState: SaveState?,
    onMsgHandle: () -> Unit,
    onDo: () -> Unit,
    modifier: Modifier = Modifier,
) = JupiterContext {
    // The caller's modifier goes on the wrapping Box, so size and padding set by the caller apply
    // to the whole form area.
    Box(modifier) { VerificationFormContent(
        error = error,
        saveState = saveState,
        verificationWord = verificationWord,
        verificationWordValidation = verificationWordValidation,
        onVerificationWordChange = onVerificationWordChange,
        answer = answer,
        answerValidation = answerValidation,
        onAnswerChange = onAnswerChange,
        validation = validation,
        enabled = enabled,
        onMsgHandle = onMsgHandle,
        onDo = onDo,
    ) }
}

/**
 * Unlike ValneRenScreen, this has no modifier or save state, and its errors are plain strings that
 * ValneRenContent shows as snackbars.
 */
@Composable
fun ValneRenEditor(
    verificationWord: String?,
    verificationWordValidation: ImmutableList<SecurityValidationError>,
    onVerificationWordChange: (String) -> Unit,
    answer: String?,
    answerValidation: ImmutableList<SecurityValidationError>,
    onAnswerChange: (String) -> Unit,
    validation: ImmutableList<SecurityValidationError>,
    enabled: Boolean,
    verificationWordError: String?,
    answerError: String?,
    onMsgHandle: () -> Unit,
    onDo: () -> Unit,
) = JupiterContext {
    // Arguments are passed by name, so their order differing from the parameter list changes
    // nothing.
    ValneRenContent(
        verificationWordError = verificationWordError,
        answerError = answerError,
        enabled = enabled,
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
