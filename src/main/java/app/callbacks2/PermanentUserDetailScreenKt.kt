/*
 * Renders the system-access step for a permanent user, which is a PIN entry card, plus a
 * standalone confirmation dialog. PermanentUserDetailContent wraps the card in JupiterContext
 * under a WizardStepScaffold header and adds a skip button only for new users. pinCodeSection
 * reads the code length, current code and error from user.systemAccess. It reports each edit as a
 * copied SystemAccessUiModel through onSystemAccessChange, so the caller owns the stored value,
 * while masking and focus stay in remembered local state. ConfirmDialog wires its two text actions
 * to the given callbacks, and joinDigits builds the example digit strings shown on the card.
 */
@file:JvmName("PermanentUserDetailScreenKt")

package app.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import androidx.compose.material3.TextButton
import app.ui2.JupiterTextField as AppTextField
import app.ui2.WizardStepScaffold
import com.selvozo.ui.R
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel

/**
 * Both actions are clickable Text rather than buttons. Tapping outside the dialog also calls
 * onDismiss through onDismissRequest, and name is formatted into the body text.
 */
@Composable
fun ConfirmDialog(
    name: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Text(
                text = AppTheme.stringResource(R.string.permanent_user_detail_screen_0638),
                modifier = Modifier.clickable(onClick = onConfirm),
                style = AppTheme.typography.body,
            )
        },
        dismissButton = {
            Text(
                text = AppTheme.stringResource(R.string.consent_click_listener_set_negative_button),
                modifier = Modifier.clickable(onClick = onDismiss),
                style = AppTheme.typography.body,
            )
        },
        title = {
            Text(text = AppTheme.stringResource(R.string.pin_code_dialog_title))
        },
        text = {
            Text(
                text = AppTheme.stringResource(R.string.permanent_user_detail_screen_0637, name),
                style = AppTheme.typography.body,
            )
        },
    )
}

/**
 * Declared on AppTheme so that colors, typography and stringResource resolve from the theme
 * receiver. PermanentUserDetailContent always passes isEditing = false.
 */
@Composable
fun AppTheme.pinCodeSection(
    user: PermanentUserDetailUiModel,
    onSystemAccessChange: (SystemAccessUiModel) -> Unit,
    isExistingUser: Boolean,
    isEditing: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colors.background.surface)
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // For a codeLength of 4, the caption below gets the examples "1234" and "9876", because 9
        // downTo 6 yields four digits.
        Text(
            text = stringResource(R.string.permanent_user_detail_screen_0630, user.systemAccess.codeLength),
            style = typography.body,
        )
        // Example codes: ascending digits from 1 and descending digits from 9
        Text(
            text = stringResource(
                R.string.permanent_user_detail_screen_0633,
                joinDigits(1..user.systemAccess.codeLength),
                joinDigits(9 downTo (10 - user.systemAccess.codeLength)),
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = typography.caption,
        )

        // Masking starts on and focus starts off. Both are remembered, so they reset when this
        // section leaves composition.
        val isMasked = remember { mutableStateOf(true) }
        val focusRequester = remember { FocusRequester() }
        val isFocused = remember { mutableStateOf(false) }

        // A null code shows as an empty field. The change-link check below looks for null, so
        // typing and then clearing leaves "" and the link stays hidden.
        val pinCode = user.systemAccess.pinCode ?: ""

        // An existing, unchanged code is shown as one bullet per digit
        val placeholder =
            if (isFocused.value) {
                ""
            } else if (isExistingUser && !isEditing) {
                // For example, a codeLength of 4 gives four bullets.
                var dots = ""
                (1..user.systemAccess.codeLength).forEach { dots += "\u2022" }
                dots
            } else {
                // While focused the placeholder is empty. An existing, unedited user sees bullets,
                // and everyone else sees a prompt that includes the code length.
                stringResource(R.string.permanent_user_detail_screen_062f, user.systemAccess.codeLength)
            }

        val systemAccess = user.systemAccess
        // Error styling needs system access to be enabled, but errorText is built whenever
        // pinCodeError is set.
        val isError = systemAccess.hasSystemAccess && systemAccess.pinCodeError != null

        val errorText =
            user.systemAccess.let { access ->
                access.pinCodeError?.let { stringResource(it.msg, access.codeLength) }
            }

        AppTextField(
            value = pinCode,
            onValueChange = { onSystemAccessChange(user.systemAccess.copy(pinCode = it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused.value = it.isFocused },
            placeholder = placeholder,
            trailingIcon = {
                val showChange =
                    isExistingUser && !isEditing && user.systemAccess.pinCode == null && !isFocused.value
                if (showChange) {
                    // Shown only for an existing user whose code is still null while the field is
                    // unfocused. Tapping it focuses the field, which blanks the placeholder and
                    // replaces this text with the mask toggle.
                    Text(
                        text = stringResource(R.string.permanent_user_detail_screen).uppercase(),
                        modifier = Modifier
                            .clickable { focusRequester.requestFocus() }
                            .padding(end = 12.dp),
                        style = typography.button,
                    )
                } else {
                    // The drawable follows isMasked, and tapping flips it, which also switches the
                    // visualTransformation applied to the field.
                    Icon(
                        painter = painterResource(if (isMasked.value) R.drawable.mask_password_toggle_content_0209 else R.drawable.mask_password_toggle_content),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { isMasked.value = !isMasked.value }
                            .testTag("ToggleMaskPasswordButton"),
                    )
                }
            },
            isError = isError,
            visualTransformation =
                if (isMasked.value) PasswordVisualTransformation() else VisualTransformation.None,
            errorText = errorText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}

/**
 * isNewUser is inverted into isExistingUser for the card and also gates the skip button. onSkip
 * defaults to doing nothing.
 */
@Composable
fun PermanentUserDetailContent(
    user: PermanentUserDetailUiModel,
    onSystemAccessChange: (SystemAccessUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    isNewUser: Boolean = true,
    onSkip: () -> Unit = {},
) {
    JupiterContext {
        Column(modifier = modifier) {
            WizardStepScaffold(title = stringResource(com.selvozo.crow.R.string.system_access), onBack = onBack, onNext = onNext)
            AppTheme.pinCodeSection(
                user = user,
                onSystemAccessChange = onSystemAccessChange,
                isExistingUser = !isNewUser,
                isEditing = false,
            )
            if (isNewUser) TextButton(onClick = onSkip) { Text(stringResource(com.selvozo.crow.R.string.skip_skip)) }
        }
    }
}

/**
 * Appends each value's decimal text in progression order. For example, 9 downTo 6 gives "9876",
 * and an empty progression gives "".
 */
fun joinDigits(digits: IntProgression): String {
    var text = ""
    digits.forEach { text += it }
    return text
}
