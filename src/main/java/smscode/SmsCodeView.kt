/*
 * Compose screens for SMS code verification: a code-entry screen and a request-code screen, both
 * wrapped in SmsContainer, which sends the system back action to onCancel and stacks content in a
 * full-size column. SmsCodeScreen passes its state and callbacks into SmsSkeletonContent and lays
 * a centered spinner over it while loading. SmsRequestCodeScreen explains the step, offers a
 * request button and reacts to the VerifyResult it is given. For that reaction, errorMessageRes
 * picks a snackbar message, and UserBlocked also triggers logout. The extension helpers convert
 * between Digit values and text-field state.
 */
package smscode

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.twofactor.smscode.Digit
import app.ui2.Button as JupiterButton
import app.ui2.SnackbarScaffold as JupiterScaffold
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import smscode.SmsCodeViewModel.VerifyResult
import com.selvozo.R

@Composable
internal fun SmsCodeScreen(
    errorState: VerifyResult,
    isLoading: Boolean,
    onCancel: () -> Unit,
    onCheckCode: (code: String) -> Unit,
    onIntroducingNewCode: () -> Unit,
    onRequestCode: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // Both states are remembered, so focus and the focused position survive recomposition
        // while the content object below is rebuilt each time. focusedIndex starts at the first
        // position, 0.
        val isFocused = remember { mutableStateOf(false) }
        val focusedIndex = remember { mutableIntStateOf(0) }
        Box(modifier.fillMaxSize()) {
            SmsContainer(onCancel) {
                // The content object is built from the theme, state and callbacks, then invoked
                // with it as receiver, so it draws inside SmsContainer's ColumnScope.
                with(SmsSkeletonContent(
                    AppTheme,
                    codeState = errorState,
                    isLoading = isLoading,
                    onResendCode = onRequestCode,
                    onCodeChange = onCheckCode,
                    onDone = onIntroducingNewCode,
                    focusIndex = focusedIndex,
                    resendVisible = isFocused,
                )) { invoke() }
            }
            // Declared after SmsContainer in the same Box, so the spinner is drawn on top of the
            // content, centered, and fades in and out as isLoading changes.
            AnimatedVisibility(isLoading, Modifier.align(Alignment.Center)) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId on the request button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SmsRequestCodeScreen(
    errorState: VerifyResult,
    phoneNumber: String?,
    onCancel: () -> Unit,
    onRequestCode: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        SmsContainer(onCancel) {
            // Remembered so the same host backs the scaffold and the snackbar effect below across
            // recompositions.
            val snackbarHostState = remember { SnackbarHostState() }
            JupiterScaffold(snackbarHostState, { snackBarData -> Snackbar(snackBarData) }, modifier) {
                // Modifiers apply outside-in: 48dp horizontal margin, then the safe-drawing
                // insets, then a further 48dp below them, so the button stays clear of system
                // bars.
                Column(
                    Modifier.fillMaxSize()
                        .padding(horizontal = 48.dp)
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                        .padding(bottom = 48.dp)
                ) {
                    Icon(
                        painterResource(R.drawable.sms_code_view),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 52.dp),
                    )
                    Text(
                        stringResource(R.string.sms_code_view_06de),
                        Modifier.fillMaxWidth().padding(top = 32.dp),
                        textAlign = TextAlign.Center,
                        style = typography.title,
                    )
                    // With no phone number, a generic sentence without a number is shown instead.
                    phoneNumber?.let { number ->
                        val text = buildAnnotatedString {
                            // Highlight the phone number inside the localized sentence
                            val parts = formattedStringResource(R.string.sms_code_view_parts, number).split(number)
                            withStyle(typography.body.toSpanStyle()) { append(parts.first()) }
                            withStyle(typography.bodyBold.toSpanStyle()) { append(number) }
                            withStyle(typography.body.toSpanStyle()) { append(parts.last()) }
                        }
                        Text(
                            text,
                            Modifier.fillMaxWidth().padding(top = 16.dp),
                            textAlign = TextAlign.Center,
                            style = typography.body,
                        )
                    } ?: Text(
                        stringResource(R.string.sms_code_view_06dc),
                        Modifier.fillMaxWidth().padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        style = typography.body,
                    )
                    Text(
                        stringResource(R.string.sms_code_view_06dd),
                        Modifier.fillMaxWidth().padding(top = 32.dp),
                        textAlign = TextAlign.Center,
                        style = typography.body,
                    )
                    // The test tag is exposed as a resource id so UI tests outside Compose can
                    // find this button.
                    JupiterButton(
                        stringResource(R.string.sms_code_view),
                        ButtonType.Primary,
                        ButtonSize.Large,
                        onRequestCode,
                        Modifier.align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("SmsCode.Screen.Request"),
                    )
                }

                // This runs as an effect keyed on the error state, so onLogout is invoked once per
                // transition to UserBlocked, not on every recomposition.
                if (errorState is VerifyResult.UserBlocked) {
                    LaunchedEffect(errorState) { onLogout() }
                }

                // The snackbar is launched as an effect keyed on the error, so recomposing with the
                // same error does not show it again. UserBlocked both shows its message
                // and triggers logout.
                errorMessageRes(errorState)?.let { stringResource(it) }?.let { errorMessage ->
                    LaunchedEffect(errorState, errorMessage) {
                        // showSnackbar suspends until the snackbar is dismissed or its short
                        // duration ends. If errorState changes first, the effect is cancelled and
                        // a new one runs for the new error.
                        snackbarHostState.showSnackbar(errorMessage, duration = SnackbarDuration.Short)
                    }
                }
            }
        }
    }
}

@Composable
fun SmsContainer(
    onCancel: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    JupiterContext {
        // While this container is composed, back presses go to onCancel instead of the default
        // back behaviour.
        BackHandler(onBack = onCancel)
        Column(Modifier.fillMaxSize()) { content() }
    }
}

/**
 * A null result means there is nothing to report, which is the Ok case, and no snackbar is shown.
 * Error carries its own resource id. The when has no else branch, so any new VerifyResult case
 * must be mapped here before this compiles.
 */
internal fun errorMessageRes(errorState: VerifyResult): Int? =
    when (errorState) {
        VerifyResult.WrongCode -> R.string.sms_code_view_verify_result_wrong_code
        VerifyResult.TooManyAttempts -> R.string.sms_code_view_verify_result_too_many_attempts
        VerifyResult.UserBlocked -> R.string.sms_code_view_verify_result_user_blocked
        is VerifyResult.Error -> errorState.errorMsg
        VerifyResult.Ok -> null
    }

/**
 * The selection is collapsed at the end of the text, so the cursor sits after the digit. For a
 * one-character text, the range is 1..1.
 */
internal fun Digit.toTextFieldValue() = toString().let {
    TextFieldValue(text = it, selection = TextRange(it.length))
}

/**
 * Null and any character other than '0' to '9' map to Digit.EMPTY, so 'a' or a missing character
 * both become an empty slot.
 */
private fun Char?.toDigit() =
    when (this) {
        '1' -> Digit.ONE
        '2' -> Digit.TWO
        '3' -> Digit.THREE
        '4' -> Digit.FOUR
        '5' -> Digit.FIVE
        '6' -> Digit.SIX
        '7' -> Digit.SEVEN
        '8' -> Digit.EIGHT
        '9' -> Digit.NINE
        '0' -> Digit.ZERO
        else -> Digit.EMPTY
    }
