/*
 * Builds the system access pin entry: SystemAccessStep puts it under a wizard title bar with back
 * and done actions, and PinCodeScreen shows the required length, example codes and the input
 * field. The field keeps no pin of its own: each edit is sent up as a copy of systemAccess with
 * the new pinCode, and the text changes only when the caller passes back an updated user. Focus
 * and masking are remembered locally.
 */
package app.systemaccess

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import app.ui2.JupiterTextField as TextField
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.shouldEnableNextButton

/**
 * Concatenates the numbers of [progression] into one string, e.g. 1..4 gives "1234".
 */
internal fun concatChars(progression: IntProgression): String {
    // Folding from an empty string appends each number's decimal text in iteration order, so 9
    // downTo 6 gives "9876"; an empty progression returns "".
    return progression.fold(initial = "") { acc, digit -> acc + digit }
}

/**
 * Done is enabled only while shouldEnableNextButton is true for the current systemAccess; maskPin
 * is passed as false, so the unfocused placeholder always shows the length hint.
 */
@Composable
internal fun SystemAccessStep(
    user: TwentyFourHoursUserUiModel,
    onSystemAccessChange: (TwentyFourHoursSystemAccessUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    isEditing: Boolean = true,
    onEditClick: () -> Unit = {},
) {
    PanelComposables.ProvideContent {
        Column {
            // Title bar with back and done, then the pin screen (as UserDetailContent).
            app.ui2.WizardStepScaffold(
                title = AppTheme.stringResource(R.string.system_access),
                onBack = onBack,
                onNext = onNext,
                nextEnabled = user.systemAccess.shouldEnableNextButton(),
                nextTextRes = R.string.done,
            )
            PinCodeScreen(user = user, onSystemAccessChange = onSystemAccessChange, maskPin = false, isEditing = isEditing)
        }
    }
}

/**
 * Reads codeLength, pinCode and pinCodeError from user.systemAccess; maskPin affects only the
 * placeholder, and only when isEditing is false.
 */
@Composable
internal fun PinCodeScreen(
    user: TwentyFourHoursUserUiModel,
    onSystemAccessChange: (TwentyFourHoursSystemAccessUiModel) -> Unit,
    maskPin: Boolean,
    isEditing: Boolean,
) {
    PanelComposables.ProvideContent {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.background.secondary)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // For a codeLength of 4 the example text below receives "1234" and "9876"; for a
            // codeLength of 0 both ranges are empty and both examples are "".
            Text(
                text = AppTheme.stringResource(
                    R.string.jupiter_auto_login_pin_code_length,
                    user.systemAccess.codeLength
                ),
                style = AppTheme.typography.titleLarge
            )
            // Example codes: ascending from 1 and descending from 9, as long as the pin code
            Text(
                text = AppTheme.stringResource(
                    R.string.jupiter_auto_login_pin_code_example,
                    concatChars(1..user.systemAccess.codeLength),
                    concatChars(9 downTo 10 - user.systemAccess.codeLength)
                ),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTheme.typography.bodyMedium
            )

            // Set by onFocusChanged on the field, so the placeholder is cleared while the user
            // types.
            val focusedState = remember { mutableStateOf(false) }
            // Starts masked; PinLabelContent toggles it, and it alone decides whether the typed
            // digits render as dots.
            val maskedState = remember { mutableStateOf(true) }
            val focusRequester = remember { FocusRequester() }

            val modifier = Modifier.fillMaxWidth().padding(top = 12.dp)

            // Placeholder is hidden while the field has focus
            val maskedOrNotPinCode =
                if (focusedState.value) ""
                else when (maskPin && !isEditing) {
                    // One bullet per digit, e.g. a codeLength of 6 gives six dots.
                    true -> (1..user.systemAccess.codeLength).fold("") { acc, _ -> acc + "•" }
                    // Used whenever editing or when maskPin is false: the length hint formatted
                    // with codeLength.
                    false -> AppTheme.stringResource(
                        R.string.jupiter_auto_login_dialog_set_pin_code_value,
                        user.systemAccess.codeLength
                    )
                }

            // Any non-null pinCodeError puts the field in its error state.
            TextField(
                value = user.systemAccess.pinCode,
                onValueChange = { newPinCode ->
                    onSystemAccessChange(user.systemAccess.copy(pinCode = newPinCode))
                },
                modifier = modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusedState.value = it.isFocused },
                placeholder = maskedOrNotPinCode,
                trailingIcon = { PinLabelContent(maskedState) },
                isError = user.systemAccess.pinCodeError != null,
                visualTransformation = when (maskedState.value) {
                    true -> PasswordVisualTransformation()
                    false -> VisualTransformation.None
                },
                errorText = user.systemAccess.pinCodeError?.let {
                    // The error's msg resource is formatted with codeLength; errorText stays null
                    // when there is no error.
                    AppTheme.stringResource(it.msg, user.systemAccess.codeLength)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
        }
    }
}
