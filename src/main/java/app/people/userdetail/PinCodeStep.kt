/*
 * Renders the PIN code entry card and a full wizard screen that wraps it. PinCodeStep reads the
 * code length, the current PIN and the error from the model's system access part. It reports each
 * edit as a copied SystemAccessTcUiModel and keeps only masking and focus as local state.
 * PinCodeScreen adds a title bar with back and done, decides from the edit state whether the user
 * is existing, and turns a request error into a snackbar. concatDigits builds the sample lowest
 * and highest codes shown in the hint.
 */
package app.people.userdetail

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.JupiterTextField as LabeledTextField
import app.ui2.WizardStepScaffold
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.shouldEnableNextButton

/**
 * The displayed PIN is always the model's pinCode, so typing has no visible effect until the
 * caller feeds the changed model back.
 */
@Composable
fun PinCodeStep(
    user: PermanentUserDetailTcUiModel,
    onUserChanged: (SystemAccessTcUiModel) -> Unit,
    isExisting: Boolean,
    isDisabled: Boolean,
) {
    JupiterContext {
        val codeLength = user.systemAccess.codeLength
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.background.secondary, RectangleShape)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.detail_caption_pin_code_length_hint, codeLength),
                style = AppTheme.typography.bodyLarge,
            )
            // This is the lowest sample code, made of ascending digits from 1; a length of 6 gives
            // "123456".
            val pinCodeMin = concatDigits(1..codeLength)
            // This is the highest sample code, made of codeLength digits counting down from 9; a
            // length of 4 runs 9 downTo 6 and gives "9876".
            val pinCodeMax = concatDigits(9 downTo (10 - codeLength))
            // Existing users see an invite hint with their name in place of the sample range.
            val subtitleText = if (isExisting) {
                stringResource(R.string.detail_caption_current_user_invite_hint, user.userName.name)
            } else {
                stringResource(R.string.detail_caption_pin_code_hint, pinCodeMin, pinCodeMax)
            }
            Text(
                text = subtitleText,
                modifier = Modifier.padding(top = 8.dp),
                style = AppTheme.typography.bodySmall,
            )
            // The field starts masked, so the PIN is drawn as password dots until the eye icon is
            // tapped.
            val isPinMasked = remember { mutableStateOf(true) }
            val isFocused = remember { mutableStateOf(false) }
            val focusRequester = remember { FocusRequester() }
            // A focused field shows no placeholder, and an existing, enabled user sees one mask
            // character per digit. Any other case shows the length hint formatted with codeLength.
            val placeholder = if (isFocused.value) {
                ""
            } else if (isExisting && !isDisabled) {
                "\u2022".repeat(codeLength)
            } else {
                stringResource(R.string.label_pin_code_length_hint, codeLength)
            }
            // Each keystroke goes up as a copy of systemAccess with only pinCode replaced. Focus
            // changes are mirrored into isFocused, which drives both the placeholder and the
            // trailing content.
            LabeledTextField(
                value = user.systemAccess.pinCode,
                onValueChange = { onUserChanged(user.systemAccess.copy(pinCode = it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused },
                placeholder = placeholder,
                trailingIcon = {
                    val showReveal = isExisting && !isDisabled &&
                            user.systemAccess.pinCode.isBlank() && !isFocused.value
                    if (showReveal) {
                        // The reveal label appears only for an existing, enabled user whose PIN is
                        // blank and whose field is unfocused.
                        Text(
                            modifier = Modifier
                                .clickable {
                                    // Requesting focus makes onFocusChanged set isFocused, which
                                    // on the next recomposition swaps this label for the eye icon
                                    // and clears the placeholder.
                                    focusRequester.requestFocus()
                                }
                                .padding(end = 12.dp),
                            text = stringResource(R.string.button_reveal).uppercase(),
                            style = AppTheme.typography.labelLarge,
                        )
                    } else {
                        // The icon and its description both follow isPinMasked, and a tap flips
                        // the flag, which also switches the visual transformation below.
                        Icon(
                            painter = painterResource(
                                if (isPinMasked.value) {
                                    R.drawable.ic_show_password
                                } else {
                                    R.drawable.ic_hide_password
                                },
                            ),
                            contentDescription = stringResource(
                                if (isPinMasked.value) {
                                    R.string.action_show_pin_code
                                } else {
                                    R.string.action_hide_pin_code
                                },
                            ),
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { isPinMasked.value = !isPinMasked.value }
                                .testTag("ToggleMaskPasswordButton"),
                        )
                    }
                },
                isError = user.systemAccess.pinCodeError != null,
                visualTransformation = if (isPinMasked.value) {
                    // Masking changes only how the text is drawn, and the value sent up stays the
                    // plain digits.
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                errorText = user.systemAccess.pinCodeError?.msg?.let {
                    // The message resource is formatted with codeLength. A null error or a null
                    // msg leaves no error text, while isError depends on pinCodeError alone.
                    stringResource(it, codeLength)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                ),
            )
        }
    }
}

/**
 * In this wrapper isDisabled defaults to true, and a user counts as existing only when
 * permanentUserState is EditUserState.
 */
@Composable
fun PinCodeScreen(
    user: PermanentUserDetailTcUiModel,
    onSystemAccessChange: (SystemAccessTcUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = true,
    onRemoveUser: () -> Unit = {},
    onErrorConsume: () -> Unit = {},
) {
    JupiterContext {
        // A refused save (a wrong password or code) comes back with its message: shown as a snackbar, then consumed
        // through onErrorConsume.
        val snackbarHostState = remember { SnackbarHostState() }
        // The state object is remembered once, but its value is reset to the newest onErrorConsume
        // on every recomposition. Code holding this state therefore reads the current callback
        // rather than the one from the first composition.
        val dismissState = remember { mutableStateOf(onErrorConsume) }.also { it.value = onErrorConsume }
        val scope = rememberCoroutineScope()
        val errorEffect = RequestErrorSnackbarEffect(user, LocalSoftwareKeyboardController.current, scope, snackbarHostState, stringProvider(), dismissState)
        // The effect is keyed on requestError, so each new error value cancels the previous run
        // and invokes the effect once; recompositions with the same error do not rerun it.
        LaunchedEffect(user.requestError) { errorEffect() }
        SnackbarHost(snackbarHostState)
        // Title bar with back and done, then the pin step (as the 24-hour twin's SystemAccessStep).
        Column {
            // Done is enabled only while shouldEnableNextButton holds for the current system
            // access.
            WizardStepScaffold(
                title = stringResource(R.string.system_access),
                onBack = onBack,
                onNext = onNext,
                nextEnabled = user.systemAccess.shouldEnableNextButton(),
                nextTextRes = R.string.done,
            )
            // Edits go straight to onSystemAccessChange, so this screen holds no copy of the PIN.
            PinCodeStep(user = user, onUserChanged = onSystemAccessChange, isExisting = user.permanentUserState is StateTcUiModel.EditUserState, isDisabled = isDisabled)
        }
    }
}

// Joins the numbers of the progression without separator, e.g. 1..4 gives "1234".
fun concatDigits(progression: IntProgression): String {
    // The result is built by string concatenation, and an empty progression such as 1..0 returns a
    // string with no characters.
    var result = ""
    for (digit in progression) {
        // Each number is appended as its decimal text, so a value of 10 would add two characters.
        result += digit
    }
    return result
}
