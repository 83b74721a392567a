/*
 * Draws the SMS code entry screen: an instruction line, a row of six one-character fields, error
 * content for any result other than Ok, and a resend prompt and button. The typed characters live
 * in a remembered list of six TextFieldValues. Each accepted character is joined into one string
 * for onCodeChange, and filling the sixth field calls onDone. focusIndex holds the last focused
 * field and is read by SmsFocusRequestEffect to restore focus when the window is refocused.
 * resendVisible is set on input and cleared by a 5-second timer, which also sends focusIndex back
 * to 0.
 */
package smscode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.twofactor.smscode.Digit
import androidx.compose.foundation.layout.Spacer
import app.text.adjustTextStyle
import app.ui2.Button as AppButton
import androidx.compose.material3.OutlinedTextField
import kotlinx.coroutines.delay
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * focusIndex and resendVisible come from the caller, so their values outlive this object, and the
 * composable below both reads and writes them.
 */
internal class SmsSkeletonContent(
    private val resources: AppTheme,
    private val codeState: SmsCodeViewModel.VerifyResult,
    private val isLoading: Boolean,
    private val onResendCode: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onDone: () -> Unit,
    private val focusIndex: MutableIntState,
    private val resendVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = resources.stringResource(R.string.sms_skeleton_content),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium,
        )
        // Six values survive recomposition, and each field holds at most one character.
        val digits = remember {
            mutableStateOf(List(6) { Digit.EMPTY.toTextFieldValue() })
        }
        // Each requester pairs with the digit at the same index, and the resend button and
        // SmsFocusRequestEffect use them too.
        val focusRequesters = remember {
            List(6) { FocusRequester() }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 24.dp),
        ) {
            val focusManager = LocalFocusManager.current
            repeat(6) { index ->
                val value = digits.value[index]
                OutlinedTextField(
                    value = value,
                    onValueChange = { newValue ->
                        if (newValue.text.length <= 1) {
                            // Edits longer than one character are dropped whole, so pasting "123"
                            // leaves the field unchanged.
                            val current = digits.value[index]
                            // Deleting in a field that is already empty only moves focus back,
                            // except in the first field, where nothing happens.
                            if (newValue.text.isEmpty() && current.text.isEmpty()) {
                                if (index > 0) {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                }
                            } else if (newValue.text.isNotEmpty()) {
                                // A new list is assigned so that the state write is seen and the
                                // row recomposes.
                                digits.value = digits.value.toMutableList().apply {
                                    this[index] = newValue
                                }
                                // Empty fields add nothing to the string, so "1" in field 0 and
                                // "3" in field 2 give "13".
                                onCodeChange(digits.value.joinToString(separator = "") { it.text })
                                // Fields 0 to 4 pass focus forward, while field 5 calls onDone
                                // first and then drops focus from the row.
                                if (index < 5) {
                                    focusManager.moveFocus(FocusDirection.Next)
                                } else {
                                    onDone()
                                    focusManager.clearFocus()
                                }
                                // Each accepted character shows resendVisible, which starts the
                                // 5-second timer below unless loading.
                                resendVisible.value = true
                            } else {
                                // The new text is empty while the field held a character, so the
                                // field is cleared and focus stays put.
                                digits.value = digits.value.toMutableList().apply {
                                    this[index] = newValue
                                }
                            }
                        }
                    },
                    modifier = Modifier.padding(start = 8.dp)
                        .weight(1f)
                        .focusRequester(focusRequesters[index])
                        .onFocusChanged { state ->
                            if (state.isFocused) {
                                focusRequesters[index].requestFocus()
                            }
                        }
                        .onKeyEvent { keyEvent ->
                            if (keyEvent.type == KeyEventType.KeyUp) {
                                // Only key-down events are handled, so each press acts once, and
                                // key-up passes on unconsumed.
                                return@onKeyEvent false
                            }
                            // This reads the field before the text field applies the key.
                            val current = digits.value[index]
                            when {
                                // Backspace in an empty field that is not the first one moves back
                                // and clears the previous field, so one press removes the digit
                                // before the cursor.
                                keyEvent.key == Key.Backspace &&
                                    index > 0 &&
                                    current.text.isEmpty() -> {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                    digits.value = digits.value.toMutableList().apply {
                                        this[index - 1] = Digit.EMPTY.toTextFieldValue()
                                    }
                                }

                                // Backspace in a filled field clears it in place, whereas
                                // backspace in an empty first field matches no branch and is not
                                // consumed.
                                keyEvent.key == Key.Backspace && current.text.isNotEmpty() ->
                                    digits.value = digits.value.toMutableList().apply {
                                        this[index] = Digit.EMPTY.toTextFieldValue()
                                    }

                                // The arrow keys move focus one field left or right and consume
                                // the event.
                                keyEvent.key == Key.DirectionLeft -> focusManager.moveFocus(FocusDirection.Previous)
                                keyEvent.key == Key.DirectionRight -> focusManager.moveFocus(FocusDirection.Next)

                                else -> return@onKeyEvent false
                            }
                            // Returning true stops the text field from also handling the key.
                            return@onKeyEvent true
                        }
                        .onFocusEvent {
                            if (it.hasFocus) {
                                // This records the last field to hold focus, for
                                // SmsFocusRequestEffect to restore later.
                                focusIndex.intValue = index
                            }
                        }.testTag("SmsCode.Screen.CodeField$index"),
                    enabled = !isLoading,
                    textStyle = adjustTextStyle(
                        AppTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center),
                        0f,
                    ),
                    isError = codeState == SmsCodeViewModel.VerifyResult.WrongCode,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(cursorColor = AppTheme.colors.primary),
                )
            }

            // While the result is WrongCode, each composition of this row writes six empty values.
            if (codeState == SmsCodeViewModel.VerifyResult.WrongCode) {
                digits.value = List(digits.value.size) { Digit.EMPTY.toTextFieldValue() }
            }
            // Keyed on codeState, this runs once each time the result becomes WrongCode, and
            // runCatching absorbs any exception thrown by requestFocus.
            LaunchedEffect(codeState) {
                if (codeState == SmsCodeViewModel.VerifyResult.WrongCode) {
                    runCatching { focusRequesters[0].requestFocus() }
                }
            }
        }

        // Error content animates in for every result except Ok and animates out when the result
        // turns Ok.
        AnimatedVisibility(visible = codeState != SmsCodeViewModel.VerifyResult.Ok) {
            WrongCodeContent(codeState, resources)
        }

        Text(
            text = AppTheme.stringResource(R.string.sms_skeleton_content_02db),
            modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.labelLarge,
        )
        // Resend moves focus to the first field, clears all six fields, and then calls
        // onResendCode; it is disabled while loading.
        AppButton(
            text = AppTheme.stringResource(R.string.sms_skeleton_content_02dd),
            buttonType = ButtonType.Secondary,
            buttonSize = ButtonSize.Large,
            onClick = {
                focusRequesters.firstOrNull()?.requestFocus()
                digits.value = List(digits.value.size) { Digit.EMPTY.toTextFieldValue() }
                onResendCode()
            },
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
                .testTag("SmsCode.Screen.Request"),
            enabled = !isLoading,
        )

        // The weighted spacer takes the Column's remaining height.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        // Typing a character sets resendVisible; 5000 ms later it is cleared and focusIndex goes
        // to 0, so the next window refocus lands on the first field.
        if (resendVisible.value && !isLoading) {
            // The key never changes, but if loading starts the branch leaves composition and the
            // effect is cancelled, so the 5-second wait restarts in full once loading ends.
            LaunchedEffect(focusRequesters) {
                delay(5000L)
                resendVisible.value = false
                focusIndex.intValue = 0
            }
        }
        val windowInfo = LocalWindowInfo.current
        // This runs for as long as this window info stays in composition, restoring focus on every
        // window refocus.
        LaunchedEffect(windowInfo) {
            SmsFocusRequestEffect(windowInfo, focusRequesters, focusIndex).invoke()
        }
    }
}
