/*
 * Renders a one-field onboarding form: a title, an optional subtitle, one text field, optional
 * helper text and a row with a secondary and a primary button. The caller owns the field's text
 * and its validation result; edits go back through onValueChange, and the caller recomposes with a
 * new value and error. The primary button and the keyboard's Done action both call onContinue, but
 * only while error is null. Local state hides the error message until the first edit, switches
 * password masking, and tracks the box's measured height for keyboard-inset handling.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.selvozo.ui.R
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button as JupiterButton
import app.ui2.ContentSurface as JupiterSurface
import app.ui2.JupiterTextField
import androidx.compose.foundation.layout.imePadding
import keyboard.rememberImeVisible as rememberKeyboardVisible
import app.panel.ui.JupiterContext
import app.panel.ui.Dimens.screenPadding as ScreenHorizontalPadding

/**
 * A null error means the current value is accepted; any non-null string blocks continuing and
 * becomes the field's error text once the user has typed.
 */
@Composable
internal fun FormWrapper(
    title: String,
    subtitle: String,
    error: String?,
    onContinue: () -> Unit,
    isPassword: Boolean,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    helperText: String,
    onCancel: () -> Unit,
) {
    JupiterContext {
        JupiterSurface {
            // The error stays hidden until the user edits the field.
            val errorHidden = remember { mutableStateOf(true) }
            // The controller can be null when no software keyboard is available, so every hide
            // call below uses a safe call and simply skips hiding.
            val keyboardController = LocalSoftwareKeyboardController.current
            val keyboardVisible = rememberKeyboardVisible()
            // Holds the Box's measured height in pixels, written after each layout pass; reading
            // it during composition means a size change triggers another composition with the new
            // inset value.
            val bottomOffset = remember { mutableIntStateOf(0) }
            Box(
                modifier = Modifier
                    .padding(horizontal = ScreenHorizontalPadding)
                    .onGloballyPositioned { bottomOffset.intValue = it.size.height }
                    .consumeWindowInsets(
                        PaddingValues(bottom = (bottomOffset.intValue / LocalDensity.current.density).dp)
                    )
                    .imePadding()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = 16.dp),
                        style = typography.headline
                    )
                    // isBlank is true for empty or whitespace-only text, so such a subtitle adds
                    // no Text and no 12.dp gap.
                    if (!subtitle.isBlank()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 12.dp),
                            style = typography.body
                        )
                    }
                    // Starts masked only for password fields; since remember has no key, a later
                    // change of isPassword does not reset this state.
                    val passwordHidden = remember { mutableStateOf(isPassword) }
                    // Editing flips errorHidden to false for good, so from the first keystroke on,
                    // any error the caller passes is shown.
                    JupiterTextField(
                        value,
                        label = label,
                        onValueChange = { text ->
                            errorHidden.value = false
                            onValueChange(text)
                        },
                        modifier = Modifier
                            .padding(top = 72.dp)
                            .fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                                if (error == null) {
                                    // The keyboard is hidden either way, but Done only proceeds
                                    // when the caller reports no error, matching the primary
                                    // button's enabled rule.
                                    onContinue()
                                }
                            }
                        ),
                        errorText = if (errorHidden.value) null else error,
                        visualTransformation = if (passwordHidden.value) {
                            // Masking is driven by passwordHidden rather than isPassword, so a
                            // password field shows plain text after the toggle.
                            PasswordVisualTransformation()
                        } else {
                            VisualTransformation.None
                        },
                        trailingIcon = if (isPassword) {
                            {
                                // Flipping passwordHidden recomposes both the visual
                                // transformation and this icon, so they always change together.
                                IconButton(onClick = { passwordHidden.value = !passwordHidden.value }) {
                                    Icon(
                                        imageVector = if (passwordHidden.value) {
                                            // The icon choice follows the same flag as the
                                            // masking: ic_eye while text is hidden, ic_eye_off
                                            // while it is visible.
                                            ImageVector.vectorResource(R.drawable.ic_eye)
                                        } else {
                                            ImageVector.vectorResource(R.drawable.ic_eye_off)
                                        },
                                        contentDescription = null
                                    )
                                }
                            }
                        } else {
                            // Non-password fields get no trailing slot at all, so the text field
                            // has no toggle and no reserved icon space.
                            null
                        }
                    )
                    if (!helperText.isBlank()) {
                        Text(
                            text = helperText,
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                            style = typography.caption
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    // With the keyboard open the bottom gap drops from 36.dp to 0.dp, keeping the
                    // buttons as close to the keyboard as the padding allows.
                    Row(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            bottom = if (keyboardVisible.value) 0.dp else 36.dp
                        )
                    ) {
                        // The keyboard is hidden before onCancel runs, so it does not stay open if
                        // the caller leaves this screen.
                        JupiterButton(
                            text = stringResource(R.string.switch_icon_content_description),
                            buttonType = ButtonType.Secondary,
                            buttonSize = ButtonSize.Large,
                            onClick = {
                                keyboardController?.hide()
                                onCancel()
                            }
                        )
                        // This spacer takes the row's free width, pushing the two buttons to
                        // opposite ends.
                        Spacer(Modifier.weight(1f))
                        // Enabled depends on error alone, not on errorHidden, so this button can
                        // be disabled before any error message is visible.
                        JupiterButton(
                            text = stringResource(R.string.rule_screens_int),
                            buttonType = ButtonType.Primary,
                            buttonSize = ButtonSize.Large,
                            onClick = {
                                keyboardController?.hide()
                                onContinue()
                            },
                            enabled = error == null
                        )
                    }
                }
            }
        }
    }
}
