/*
 * Wraps Material 3's OutlinedTextField so callers pass plain strings for the label, the
 * placeholder and the error text. Each string is turned into a Text slot only when it is non-null.
 * An optional length cap is checked on every edit.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The design system's outlined text field. Input longer than [maxLength] is not passed on; a
 * non-null [errorText] marks the field as in error and is shown below it.
 */
@Composable
fun JupiterTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    errorText: String? = null,
    singleLine: Boolean = false,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // An edit over maxLength is dropped whole, not cut short. With maxLength 4 and value "1234",
    // typing "5" yields "12345", which is ignored, so the field keeps "1234". An over-long paste
    // is dropped the same way. A maxLength of 0 accepts only an empty string. A non-null errorText
    // forces the error state even when isError is false.
    OutlinedTextField(
        value = value,
        onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        trailingIcon = trailingIcon,
        supportingText = errorText?.let { { Text(it) } },
        isError = isError || errorText != null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}
