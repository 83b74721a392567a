package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

/**
 * The design system's text field with a label above its input. The supporting text and its icon
 * are shown only when [showSupportingText] is set.
 */
@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeHolder: String? = null,
    supportingText: String? = null,
    showSupportingText: Boolean = false,
    supportIcon: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label?.let { { Text(it) } },
        placeholder = placeHolder?.let { { Text(it) } },
        trailingIcon = if (showSupportingText) supportIcon else null,
        supportingText = if (showSupportingText && supportingText != null) {
            { Text(supportingText) }
        } else {
            null
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * The design system's text field. A [title] is shown above the field, [label] inside it. Input
 * longer than [maxLength] is not passed on; a non-null [errorText] marks the field as in error and
 * is shown below it. [testTag] tags the input field.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String? = null,
    label: String? = null,
    placeholder: String? = null,
    testTag: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    errorText: String? = null,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Column(modifier) {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 6.dp),
                style = AppTheme.typography.caption,
            )
        }
        JupiterTextField(
            value = value,
            onValueChange = onValueChange,
            // Fills the column, so a width the caller sets on modifier applies to the field.
            modifier = Modifier.fillMaxWidth().then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
            enabled = enabled,
            label = label,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            isError = isError,
            errorText = errorText,
            maxLength = maxLength,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}
